/*
 * Declares the field-by-field protocol that ParcelWriter implements both to write a record
 * (startField, closeField) and to read one back (findField), with createSubParcel opening a nested
 * record inside the current field.
 */
package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the field-record parcels: holds the caches that sub-parcels share with their parent.
 */
public abstract class ParcelBase {
   public final ArrayMap<String, Method> readCache;
   public final ArrayMap<String, Method> writeCache;
   public final ArrayMap<String, Class> parcelizerCache;

   /**
    * The maps are stored by reference, not copied, so every instance built from the same maps
    * reads and fills the same entries.
    */
   public ParcelBase(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
      this.readCache = readCache;
      this.writeCache = writeCache;
      this.parcelizerCache = parcelizerCache;
   }

   public abstract void closeField();

   public abstract void startField(int field);

   public abstract boolean findField(int id);

   public abstract ParcelBase createSubParcel();
}
