/*
 * Opens the product menu and checks that its list holds eight rows with fixed name, description
 * and link texts. It also checks that clicking any row starts Products_Shampoo and that the page's
 * back button finishes it.
 */
package app.mms.eloading.mms;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static app.mms.eloading.mms.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    @Test
    public void listShowsTheEightProductsAndEachRowOpensItsPage() {
        Menu_Products menu = open(Menu_Products.class);
        ListView list = (ListView) menu.findViewById(R.id.listV_main);
        assertEquals(8, list.getCount());
        for (int i = 0; i < 8; i++) {
            // A null convertView makes the adapter inflate a new row for each position.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals("Product# " + (i + 1), ((TextView) row.findViewById(R.id.name)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.itemDescription)).getText().toString().startsWith("Lorem ipsum"));
            assertEquals("continue reading...", ((TextView) row.findViewById(R.id.price)).getText().toString());

            list.performItemClick(row, i, i);
            // started() takes the next queued intent, so each pass sees only the one its own click
            // produced.
            assertEquals(Products_Shampoo.class.getName(), started(menu).getComponent().getClassName());
        }

        Products_Shampoo page = open(Products_Shampoo.class);
        click(page, R.id.back);
        assertTrue(page.isFinishing());
    }
}
