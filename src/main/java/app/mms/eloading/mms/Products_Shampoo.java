/*
 * Shows the products_shampoo layout full screen, without a title and with the screen kept on. Its
 * only action is the back button, which closes the page with a fade.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

// The product page that each row of Menu_Products opens.
public class Products_Shampoo extends Activity {
    Button backbtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.products_shampoo);

        backbtn = (Button) findViewById(R.id.back);
        backbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Finishing returns to whichever screen started this one.
                finish();
                // Applies the fade to this closing transition instead of the default.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }
}
