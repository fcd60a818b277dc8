/*
 * Walks every public field of DimenRes and DrawableRes by reflection and checks that each constant
 * is a live resource id. The resource's type must be dimen or drawable to match its class, and its
 * entry name must equal the field's name. getValue with resolveRefs set throws if the id cannot be
 * resolved. The fixed total of 225 makes the test fail whenever a constant is added or removed
 * without this number changing too.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResTest {
   @Test
   public void everyConstantIsTheIdOfItsResource() throws Exception {
      Resources resources = RuntimeEnvironment.getApplication().getResources();
      int count = 0;
      for (Class<?> type : new Class<?>[] {DimenRes.class, DrawableRes.class}) {
         for (Field field : type.getFields()) {
            int id = field.getInt(null);
            assertEquals(type == DimenRes.class ? "dimen" : "drawable", resources.getResourceTypeName(id));
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            resources.getValue(id, new TypedValue(), true);
            count++;
         }
      }
      assertEquals(225, count);
   }
}
