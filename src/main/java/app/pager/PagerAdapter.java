/*
 * Declares the contract a page adapter must meet: create and destroy page objects by position,
 * report the count, mark the primary item, save and restore state, and provide the startUpdate and
 * finishUpdate hooks. Only getPageTitle has a default, and it returns null.
 */
package app.pager;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.ViewGroup;

public abstract class PagerAdapter {
   public final DataSetObservable observable = new DataSetObservable();

   public abstract void destroyItem(ViewGroup container, int position, Object object);

   public abstract void finishUpdate(ViewGroup container);

   public abstract int getCount();

   public CharSequence getPageTitle(int position) {
      return null;
   }

   public abstract Object instantiateItem(ViewGroup container, int position);

   public abstract void restoreState(Parcelable state, ClassLoader loader);

   public abstract Parcelable saveState();

   public abstract void setPrimaryItem(ViewGroup container, int position, Object object);

   public abstract void startUpdate(ViewGroup container);
}
