/*
 * Round-trips a small record through ParcelWriter on an Android Parcel. written() lays out three
 * fields, the first holding a nested sub-parcel, then rewinds the parcel, so each test reads the
 * same bytes with a fresh ParcelWriter. The tests fix three rules: findField only moves forward,
 * an id that is absent returns false, and a sub-parcel's search stops at the end of the field its
 * parent has just found.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {
   /** Field 1 holds a sub-parcel with field 10 = 7; fields 2 and 3 hold 22 and 33. */
   private static Parcel written() {
      Parcel parcel = Parcel.obtain();
      ParcelWriter writer = new ParcelWriter(parcel);
      // Closing before any field has been started must be a no-op, and the size check below
      // confirms that nothing is written.
      writer.closeField();
      assertEquals(0, parcel.dataSize());
      writer.startField(1);
      // The sub-parcel writes into the same Parcel, so its field 10 and the int 7 lie inside field
      // 1.
      ParcelBase sub = writer.createSubParcel();
      sub.startField(10);
      parcel.writeInt(7);
      sub.closeField();
      writer.startField(2);
      parcel.writeInt(22);
      writer.startField(3);
      parcel.writeInt(33);
      writer.closeField();
      // Rewinding to 0 lets a reader start from the first field.
      parcel.setDataPosition(0);
      return parcel;
   }

   @Test
   public void findsEachFieldBackByItsId() {
      ParcelWriter reader = new ParcelWriter(written());
      assertTrue(reader.findField(2));
      assertEquals(22, reader.parcel.readInt());
      assertTrue(reader.findField(3));
      assertEquals(33, reader.parcel.readInt());
      // Ids are passed in order, so an earlier id is not looked for again.
      assertFalse(reader.findField(2));
      // Id 5 was never written, so the search runs to the end of the data and fails.
      assertFalse(new ParcelWriter(written()).findField(5));
   }

   @Test
   public void subParcelStopsAtTheEndOfTheFieldRead() {
      ParcelWriter reader = new ParcelWriter(written());
      assertTrue(reader.findField(1));
      ParcelBase sub = reader.createSubParcel();
      assertTrue(sub.findField(10));
      // The sub-parcel reads through the parent's Parcel, which is why the value is taken from
      // reader.parcel.
      assertEquals(7, reader.parcel.readInt());
      // Field 2 lies past the end of field 1, so the sub-parcel's search stops before reaching it.
      assertFalse(sub.findField(2));

      // Before any field is read, a sub-parcel reaches the parent's end.
      assertTrue(new ParcelWriter(written()).createSubParcel().findField(3));
   }
}
