/*
 * Shows a full-screen list of eight fixed product entries and keeps the screen on while it is
 * open. onCreate sets up the window, wires a back button that closes the screen, builds the
 * entries with GetSearchResults and binds them to the ListView through ProductsBaseAdapter. A row
 * tap at positions 0 to 7 opens Products_Shampoo with request code 0. Each screen change uses the
 * same fade-in and fade-out animation pair.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class Menu_Products extends Activity {
    /**
     * Bound in onCreate after setContentView; it stays null until then.
     */
    Button backbtn;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, because Android throws an
        // AndroidRuntimeException if a feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.listview_products);

        // findViewById only finds views after setContentView has inflated the layout. If
        // listview_products has no view with id back, this returns null and the next call throws a
        // NullPointerException.
        backbtn = (Button) findViewById(R.id.back);

        backbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
                // Called right after finish, so the fade pair applies to this screen closing
                // instead of the default transition.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // The list is rebuilt on every onCreate, so a recreated activity gets fresh copies. Its
        // order fixes the row positions: position 0 shows "Product# 1".
        ArrayList<ProductsDetails> createList = GetSearchResults();
        ListView lv = (ListView)findViewById(R.id.listV_main);
        lv.setAdapter(new ProductsBaseAdapter(this, createList));

        // position is zero-based, so the eight entries occupy positions 0 to 7. A position outside
        // that range matches no branch, and the tap does nothing.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Each branch builds the same Intent to Products_Shampoo with request code 0. A
                // tap on row 3 therefore opens the same screen as a tap on row 0.
                if (position == 0) {
                    Intent intent = new Intent(v.getContext(), Products_Shampoo.class);
                    startActivityForResult(intent, 0);
                    // Follows startActivityForResult, so the fade pair applies to the screen that
                    // is opening.
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                if (position == 1) {
                    Intent intent = new Intent(v.getContext(), Products_Shampoo.class);
                    startActivityForResult(intent, 0);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                if (position == 2) {
                    Intent intent = new Intent(v.getContext(), Products_Shampoo.class);
                    startActivityForResult(intent, 0);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                if (position == 3) {
                    Intent intent = new Intent(v.getContext(), Products_Shampoo.class);
                    startActivityForResult(intent, 0);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                if (position == 4) {
                    Intent intent = new Intent(v.getContext(), Products_Shampoo.class);
                    startActivityForResult(intent, 0);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                if (position == 5) {
                    Intent intent = new Intent(v.getContext(), Products_Shampoo.class);
                    startActivityForResult(intent, 0);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                if (position == 6) {
                    Intent intent = new Intent(v.getContext(), Products_Shampoo.class);
                    startActivityForResult(intent, 0);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                if (position == 7) {
                    Intent intent = new Intent(v.getContext(), Products_Shampoo.class);
                    startActivityForResult(intent, 0);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        });
    }

    /**
     * Returns a new list of eight ProductsDetails on each call, filled in display order with
     * hard-coded text. No data source is read, so the result is the same every time.
     */
    private ArrayList<ProductsDetails> GetSearchResults(){
        ArrayList<ProductsDetails> results = new ArrayList<>();

        ProductsDetails listDetailsItem = new ProductsDetails();

        listDetailsItem = new ProductsDetails();
        listDetailsItem.setName("Product# 1");
        listDetailsItem.setItemDescription("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua...");
        // The price field receives a text label rather than an amount, so any code that reads it
        // gets this string as it stands.
        listDetailsItem.setPrice("continue reading...");
        // Image numbers start at 1 while list positions start at 0. An item at position p carries
        // image number p + 1; for example, position 7 carries 8.
        listDetailsItem.setImageNumber(1);
        // Each item is added right after its setters run. The next block assigns a new object to
        // the variable, so no earlier entry is changed.
        results.add(listDetailsItem);

        listDetailsItem = new ProductsDetails();
        listDetailsItem.setName("Product# 2");
        listDetailsItem.setItemDescription("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua...");
        listDetailsItem.setPrice("continue reading...");
        listDetailsItem.setImageNumber(2);
        results.add(listDetailsItem);

        listDetailsItem = new ProductsDetails();
        listDetailsItem.setName("Product# 3");
        listDetailsItem.setItemDescription("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua....");
        listDetailsItem.setPrice("continue reading...");
        listDetailsItem.setImageNumber(3);
        results.add(listDetailsItem);

        listDetailsItem = new ProductsDetails();
        listDetailsItem.setName("Product# 4");
        listDetailsItem.setItemDescription("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua...");
        listDetailsItem.setPrice("continue reading...");
        listDetailsItem.setImageNumber(4);
        results.add(listDetailsItem);

        listDetailsItem = new ProductsDetails();
        listDetailsItem.setName("Product# 5");
        listDetailsItem.setItemDescription("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua...");
        listDetailsItem.setPrice("continue reading...");
        listDetailsItem.setImageNumber(5);
        results.add(listDetailsItem);

        listDetailsItem = new ProductsDetails();
        listDetailsItem.setName("Product# 6");
        listDetailsItem.setItemDescription("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua...");
        listDetailsItem.setPrice("continue reading...");
        listDetailsItem.setImageNumber(6);
        results.add(listDetailsItem);

        listDetailsItem = new ProductsDetails();
        listDetailsItem.setName("Product# 7");
        listDetailsItem.setItemDescription("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua...");
        listDetailsItem.setPrice("continue reading...");
        listDetailsItem.setImageNumber(7);
        results.add(listDetailsItem);

        listDetailsItem = new ProductsDetails();
        listDetailsItem.setName("Product# 8");
        listDetailsItem.setItemDescription("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua...");
        listDetailsItem.setPrice("continue reading...");
        listDetailsItem.setImageNumber(8);
        results.add(listDetailsItem);

        // The list order here becomes the row order in the ListView, and the click handler in
        // onCreate depends on that order.
        return results;
    }
}
