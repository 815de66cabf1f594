/*
 * Builds one SMS command from a fixed list of text fields and hands it to the phone's messaging
 * app, addressed to the gateway number saved in preferences. A subclass only passes its layout,
 * keyword, separator and field ids to the constructor. onCreate reads the gateway once and wires
 * Back to close the screen. Send either shows an alert and keeps the screen open, or starts the
 * SMS intent and closes the screen.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

// A dealer's form written after Dealer_BuyActivation: its fields, all required, sent to the gateway
// as "<keyword> <field><separator><field>...". Menu_Dealer checks the gateway before it opens one.
public abstract class Dealer_Form extends Activity {

	final int layout;
	final String keyword, separator;
	/**
	 * View ids of the EditTexts in message order; a form with no ids would send the keyword
	 * followed by one space.
	 */
	final int[] fields;
	Button backbtn, retailerOk_BTN;

	/**
	 * Package-private, so forms are defined inside this package; each subclass passes its
	 * constants through a public no-argument constructor, which Android needs to create the
	 * activity.
	 */
	Dealer_Form(int layout, String keyword, String separator, int... fields) {
		this.layout = layout;
		this.keyword = keyword;
		this.separator = separator;
		this.fields = fields;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(R.drawable.background);
		setContentView(layout);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		retailerOk_BTN = (Button) findViewById(R.id.sendBtn);
		backbtn = (Button) findViewById(R.id.back);
		SharedPreferences setting = getSharedPreferences(
				"PEOPLE_PREFERENCES", Context.MODE_PRIVATE);
		// Read once here, so a gateway saved while this form stays open is not used until the form
		// is opened again.
		final String allGateway = setting.getString("GATEWAY", "");
		backbtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});

		retailerOk_BTN.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				String[] values = new String[fields.length];
				boolean empty = false;
				for (int i = 0; i < fields.length; i++) {
					values[i] = ((EditText) findViewById(fields[i])).getText().toString();
					// Only a zero-length field counts as empty, so a field of spaces passes; the
					// loop still reads every field, so values is always complete.
					empty = empty || values[i].length() == 0;
				}

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				if (empty) {
					AlertDialog.Builder dialog = new AlertDialog.Builder(Dealer_Form.this);
					dialog.setTitle("This is Alert Dialog");
					dialog.setMessage("Please enter all required fields!");
					dialog.setIcon(R.mipmap.ic_launcher);
					dialog.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							});
					dialog.show();
				} else {
					Intent intent = new Intent(Intent.ACTION_SENDTO);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setData(Uri.parse("smsto:" + allGateway));
					// The fields are joined by the separator after the keyword and one space; for
					// Dealer_TransActivation, 09171234567 and 5 give "TRANS AC 09171234567 5".
					intent.putExtra("sms_body", keyword + " " + TextUtils.join(separator, values));
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					TextView sendingTxt = (TextView) findViewById(R.id.sendingTxt);
					sendingTxt.setText(getString(R.string.sending));
					// Disabled before finish(), so a second tap while the screen closes cannot
					// start another message.
					retailerOk_BTN.setEnabled(false);
					finish();
				}
			}
		});
	}
}
