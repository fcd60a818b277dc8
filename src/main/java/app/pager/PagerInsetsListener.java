/*
 * Lets a pager pass window insets to every child page, not just to the first child that consumes
 * them. The pager first applies the insets to itself and returns at once if nothing is left.
 * Otherwise each child gets the same insets, and the pager's reply keeps, for each side, the
 * smallest inset left by any child. An inset therefore counts as consumed as soon as one child
 * takes it.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {
   public final ViewPager pager;
   /**
    * Scratch rect that holds the running minimum for each side; every call overwrites it.
    */
   public final Rect insets;

   public PagerInsetsListener(ViewPager pager) {
      this.pager = pager;
      this.insets = new Rect();
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
      WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, windowInsets);
      if(applied.isConsumed()) {
         return applied;
      } else {
         Rect rect = this.insets;
         rect.left = applied.getSystemWindowInsetLeft();
         rect.top = applied.getSystemWindowInsetTop();
         rect.right = applied.getSystemWindowInsetRight();
         rect.bottom = applied.getSystemWindowInsetBottom();
         int childCount = this.pager.getChildCount();

         for(int i = 0; i < childCount; ++i) {
            // Each child gets applied rather than the shrinking rect, so one child's consumption
            // does not reduce the next child's insets. For example, with a left inset of 24 and
            // children returning 0 and 24, the result's left inset is 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(this.pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
         }

         applied = applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
         return applied;
      }
   }
}
