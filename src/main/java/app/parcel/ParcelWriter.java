/*
 * Keeps a cursor over a Parcel of length-prefixed fields. When writing, startField closes the
 * previous field, records where the new one starts and writes two ints: a zero size placeholder
 * and the field id. closeField later patches that placeholder. When reading, findField walks
 * headers from nextRead up to end, jumping by each stored size, until it meets the wanted id.
 * createSubParcel opens a nested cursor that shares the three caches and adds two spaces to
 * prefix.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelWriter extends ParcelBase {
   public final Parcel parcel;
   public final int offset;
   public final int end;
   public final String prefix;
   public final SparseIntArray fieldPositions;
   public int currentField;
   public int nextRead;
   public int fieldId;

   public ParcelWriter(Parcel parcel) {
      this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
   }

   public ParcelWriter(Parcel parcel, int offset, int end, String prefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
      super(readCache, writeCache, parcelizerCache);
      this.fieldPositions = new SparseIntArray();
      // -1 means no field is open, so the closeField call inside the first startField patches
      // nothing.
      this.currentField = -1;
      this.nextRead = 0;
      this.fieldId = -1;
      this.parcel = parcel;
      this.offset = offset;
      this.end = end;
      this.nextRead = offset;
      this.prefix = prefix;
   }

   // Writes the length of the current field into the placeholder reserved when it was started.
   @Override
   public void closeField() {
      int field = this.currentField;
      if(field >= 0) {
         int start = this.fieldPositions.get(field);
         int position = this.parcel.dataPosition();
         this.parcel.setDataPosition(start);
         // The size is counted from the placeholder itself, so it covers both 4-byte header ints.
         // A field with an 8-byte body stores 16, which findField adds to nextRead to reach the
         // next header.
         this.parcel.writeInt(position - start);
         this.parcel.setDataPosition(position);
      }
   }

   @Override
   public void startField(int field) {
      this.closeField();
      this.currentField = field;
      this.fieldPositions.put(field, this.parcel.dataPosition());
      this.parcel.writeInt(0);
      this.parcel.writeInt(field);
   }

   @Override
   public boolean findField(int id) {
      while(this.nextRead < this.end) {
         int current = this.fieldId;
         if(current == id) {
            return true;
         }

         // Compares ids as text. The initial fieldId of -1 sorts before any non-negative id, so
         // the first header is read. With current 3 and id 12 it returns false, because "3" sorts
         // after "12".
         if(String.valueOf(current).compareTo(String.valueOf(id)) > 0) {
            return false;
         }

         this.parcel.setDataPosition(this.nextRead);
         int size = this.parcel.readInt();
         this.fieldId = this.parcel.readInt();
         this.nextRead += size;
      }

      return this.fieldId == id;
   }

   @Override
   public ParcelBase createSubParcel() {
      Parcel parcel = this.parcel;
      int position = parcel.dataPosition();
      int start = this.offset;
      int next = this.nextRead;
      int subEnd;
      // Before any header has been read, nextRead still equals offset, so the child may run to
      // end. Otherwise the child stops where the next unread field begins.
      if(next != start) {
         subEnd = next;
      } else {
         subEnd = this.end;
      }

      return new ParcelWriter(parcel, position, subEnd, this.prefix + "  ", this.readCache, this.writeCache, this.parcelizerCache);
   }
}
