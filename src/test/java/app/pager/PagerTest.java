/*
 * Checks two pieces of the pager package under Robolectric. The first test installs
 * PagerInsetsListener on a ViewPager and asserts that, once children are added, the insets
 * returned per side are the smallest that any child reported, and that consumed insets pass
 * through as the same instance. The second test asserts that a PagerAdapter subclass gives no page
 * title by default and that notifyChanged on its observable field reaches a registered observer
 * exactly once.
 */
package app.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.DataSetObserver;
import android.graphics.Insets;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {
   /**
    * Only the system-window part is set; the other inset types keep the builder's defaults.
    */
   private static WindowInsets insets(int left, int top, int right, int bottom) {
      return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(left, top, right, bottom)).build();
   }

   /**
    * The child's listener ignores the insets it receives and reports the fixed values given here,
    * so the pager's result can be traced side by side.
    */
   private static View child(final int left, final int top, final int right, final int bottom) {
      View child = new View(RuntimeEnvironment.getApplication());
      ViewCompat.setOnApplyWindowInsetsListener(child, new OnApplyWindowInsetsListener() {
         @Override
         public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
            return insets.replaceSystemWindowInsets(left, top, right, bottom);
         }
      });
      return child;
   }

   @Test
   public void insetsListenerKeepsTheSmallestOfEachSide() {
      ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
      ViewCompat.setOnApplyWindowInsetsListener(pager, new PagerInsetsListener(pager));
      // With no children, the pager returns the insets it was given unchanged.
      assertEquals(Insets.of(10, 20, 30, 40), pager.dispatchApplyWindowInsets(insets(10, 20, 30, 40)).getSystemWindowInsets());

      pager.addView(child(5, 25, 30, 0));
      pager.addView(child(8, 15, 35, 50));
      // Per side, the smaller child value wins: left min(5,8)=5, top min(25,15)=15, right
      // min(30,35)=30, bottom min(0,50)=0.
      assertEquals(Insets.of(5, 15, 30, 0), pager.dispatchApplyWindowInsets(insets(10, 20, 30, 40)).getSystemWindowInsets());

      // assertSame requires the identical CONSUMED instance, not merely an equal one.
      assertSame(WindowInsets.CONSUMED, pager.dispatchApplyWindowInsets(WindowInsets.CONSUMED));
   }

   @Test
   public void adapterHasUntitledPagesAndNotifiesObservers() {
      // Every method here has an empty or fixed body, and getPageTitle is not overridden, so the
      // assert below checks the base class's default.
      PagerAdapter adapter = new PagerAdapter() {
         public void destroyItem(ViewGroup container, int position, Object object) {}
         public void finishUpdate(ViewGroup container) {}
         public int getCount() { return 1; }
         public Object instantiateItem(ViewGroup container, int position) { return null; }
         public void restoreState(Parcelable state, ClassLoader loader) {}
         public Parcelable saveState() { return null; }
         public void setPrimaryItem(ViewGroup container, int position, Object object) {}
         public void startUpdate(ViewGroup container) {}
      };
      assertNull(adapter.getPageTitle(0));
      // A one-element array lets the anonymous observer change the count, because captured locals
      // must be effectively final.
      final int[] changes = {0};
      adapter.observable.registerObserver(new DataSetObserver() {
         @Override
         public void onChanged() {
            changes[0]++;
         }
      });
      adapter.observable.notifyChanged();
      assertEquals(1, changes[0]);
   }
}
