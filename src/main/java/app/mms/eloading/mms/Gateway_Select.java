/*
 * Lets the user pick a gateway from a list. A tap saves the chosen row's text as the "GATEWAY"
 * setting through SettingsConnector, opens UserSettings, and closes this screen with a fade.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

public class Gateway_Select extends Activity {
    ListView gatewayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.gateway_select);
        getWindow().setBackgroundDrawableResource(R.drawable.background);

        gatewayList = (ListView) findViewById(R.id.gatewayList);
        gatewayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The row item's toString() text is what gets stored, so the value saved is
                // exactly what the list holds at that position.
                SettingsConnector.writeString(Gateway_Select.this, "GATEWAY", parent.getItemAtPosition(position).toString());
                startActivity(new Intent(v.getContext(), UserSettings.class));
                // Finishing takes this picker off the back stack, so Back from UserSettings does
                // not land here again.
                finish();
                // Called after startActivity and finish so the fade replaces the default animation
                // for this switch.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }
}
