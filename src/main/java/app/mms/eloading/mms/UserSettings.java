/*
 * Runs a settings screen that lets the user save only after a two-step code check. init binds the
 * views and loads stored values through readPerson. Each of the four entry fields adds its paired
 * offset field into a decimal field. The activity watches those decimal fields and rewrites each
 * one as a base-21 string in a matching result field, with a separate letter alphabet per field.
 * The Validate button compares the four entries, joined together, with the shown validation code
 * and on a match enables the key fields; Generate then compares the keys with the result strings
 * and on a match enables Save. save persists decimals, results and keys through SettingsConnector,
 * and pressing OK on its dialog exits the process.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Stack;

public class UserSettings extends Activity implements TextWatcher  {
    /**
     * The decimal fields are declared as TextView, but init assigns EditText views to them; each
     * holds the sum of an entry field and its offset, and the activity watches them to refresh the
     * result fields.
     */
    EditText txtDecimal1;
	/**
	 * The result fields hold the base-21 strings written by calculate1 to calculate4; the Generate
	 * button and save read them back.
	 */
	TextView txtHexadecimal1;
	EditText txtDecimal2;
	TextView txtHexadecimal2;
	EditText txtDecimal3;
	TextView txtHexadecimal3;
	EditText txtDecimal4;
	TextView txtHexadecimal4;
	TextView MySelectedGateway;
	/**
	 * The key fields are enabled only after a successful Validate click; Generate compares each
	 * one with the result field in the same position.
	 */
	EditText key1;
    EditText key2;
    EditText key3;
    EditText key4;
    /**
     * et1 to et4 are the entry fields; et11 to et44 are the offsets that are added to them.
     */
    EditText et1;
    EditText et11;
    EditText et2;
    EditText et22;
    EditText et3;
    EditText et33;
    EditText et4;
    EditText et44;
    
	
    /**
     * The gateway field is filled from the stored "GATEWAY" value by readPerson; Mobile_Number is
     * bound to the same view that the Validate handler reads as the validation code.
     */
    EditText gateway;
    TextView Mobile_Number;
    Button backbtn;
    Button saveBtn;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to be called before setContentView, so these two
        // calls cannot swap order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.settings_page);
        getWindow().setBackgroundDrawableResource(R.drawable.background);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        backbtn = (Button) findViewById(R.id.back);
        backbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                // The fade transition is requested right after finish so that it applies to
                // leaving this screen.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        // init must run before the code below, because it fills et11 to et44 and the decimal
        // fields that the listeners use, and it loads the gateway text that is read next.
        init();
		// These locals refer to the same views that init stored in the fields of the same name.
		final EditText et1 = (EditText) findViewById(R.id.et1);
		final EditText et2 = (EditText) findViewById(R.id.et2);
		final EditText et3 = (EditText) findViewById(R.id.et3);
		final EditText et4 = (EditText) findViewById(R.id.et4);
		MySelectedGateway = (TextView)findViewById(R.id.SelectedGateway);
		gateway=(EditText)findViewById(R.id.editTextGateway);
		// The gateway text here is the stored value that readPerson loaded during init.
		String Mygateway  = gateway.getText().toString();
		// When the text matches either of the first two numbers, only the label is set and the
		// else branch is skipped, so no entry-field listeners are attached in that case.
		if (Mygateway.equalsIgnoreCase("09000000001")||Mygateway.equalsIgnoreCase("09000000002")){
			MySelectedGateway.setText("SMART");
		}
		else {
			// For any other gateway text the listeners below are attached; if the text matches
			// none of the numbers, the label keeps its layout text.
			if (Mygateway.equalsIgnoreCase("09000000003")||Mygateway.equalsIgnoreCase("09000000004")){
				MySelectedGateway.setText("GLOBE");
			}
			else if (Mygateway.equalsIgnoreCase("09000000005")){
				MySelectedGateway.setText("SUN");
			}
			et1.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

					// The sum runs only when the field holds exactly four characters, and focus
					// moves on to et2 at that point; for example, "1234" with et11 "0100" gives
					// 1334 in txtDecimal1.
					if(et1.getText().toString().length()==4) {
						et2.requestFocus();
						String sdec1 = et1.getText().toString();
						String sdec11 = et11.getText().toString();
						
						// Integer.parseInt throws NumberFormatException if either text is not a
						// plain integer, such as an empty offset field.
						Integer dec1 = (Integer.parseInt(sdec1)+Integer.parseInt(sdec11));
						// Setting txtDecimal1 fires the activity's own onTextChanged, which
						// recomputes all four result fields.
						txtDecimal1.setText(dec1.toString());
						 
					}
					
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}
				
				@Override
				public void afterTextChanged(Editable s) {
				}

			}); 
			et2.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

					// This does the same as the et1 handler: four characters move focus to et3 and
					// write et2 plus et22 into txtDecimal2.
					if(et2.getText().toString().length()==4) {
						et3.requestFocus();
						String sdec2 = et2.getText().toString();
						String sdec22 = et22.getText().toString();
						
						Integer dec2 = (Integer.parseInt(sdec2)+Integer.parseInt(sdec22));
						txtDecimal2.setText(dec2.toString());
						
					}
					
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}
				
				@Override
				public void afterTextChanged(Editable s) {
				}

			});
			et3.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

					// Four characters in et3 move focus to et4 and write et3 plus et33 into
					// txtDecimal3.
					if(et3.getText().toString().length()==4) {
						et4.requestFocus();
						String sdec3 = et3.getText().toString();
						String sdec33 = et33.getText().toString();
						
						Integer dec3 = (Integer.parseInt(sdec3)+Integer.parseInt(sdec33));
						txtDecimal3.setText(dec3.toString());
						
					}
					
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}
				
				@Override
				public void afterTextChanged(Editable s) {
				}

			});
			et4.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

					// et4 has no next field to move to, so it recomputes on every keystroke once
					// the field is non-empty, not only at four characters.
					if(et4.getText().toString().length()>0) {
						String sdec4 = et4.getText().toString();
						String sdec44 = et44.getText().toString();
						
						Integer dec4 = (Integer.parseInt(sdec4)+Integer.parseInt(sdec44));
						txtDecimal4.setText(dec4.toString());
						
					}
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}
				
				@Override
				public void afterTextChanged(Editable s) {
				}

			});
		}
    }
	private void init() {
		gateway = (EditText) findViewById(R.id.editTextGateway);
		gateway.setInputType(InputType.TYPE_CLASS_PHONE);
		saveBtn = (Button)findViewById(R.id.savebutton);
		et1 = (EditText) findViewById(R.id.et1);
		et11 = (EditText) findViewById(R.id.et11);
		// The decimal fields are bound to the et111 to et444 views, each placed next to its entry
		// and offset pair.
		txtDecimal1 = (EditText) findViewById(R.id.et111);
		et2 = (EditText) findViewById(R.id.et2);
		et22 = (EditText) findViewById(R.id.et22);
		txtDecimal2 = (EditText) findViewById(R.id.et222);
		et3 = (EditText) findViewById(R.id.et3);
		et33 = (EditText) findViewById(R.id.et33);
		txtDecimal3 = (EditText) findViewById(R.id.et333);
		et4 = (EditText) findViewById(R.id.et4);
		et44 = (EditText) findViewById(R.id.et44);
		txtDecimal4 = (EditText) findViewById(R.id.et444);
		txtHexadecimal1 = (TextView) findViewById(R.id.result1);
		txtHexadecimal2 = (TextView) findViewById(R.id.result2);
		txtHexadecimal3 = (TextView) findViewById(R.id.result3);
		txtHexadecimal4 = (TextView) findViewById(R.id.result4);
		key1 = (EditText) findViewById(R.id.key1);
        key2 = (EditText) findViewById(R.id.key2);
        key3 = (EditText) findViewById(R.id.key3);
        key4 = (EditText) findViewById(R.id.key4);
        // Mobile_Number and imei123 below both look up R.id.validationcode.
        Mobile_Number = (TextView)findViewById(R.id.validationcode);
		// readPerson runs before the activity registers itself as a watcher, so loading the stored
		// decimals does not recompute and overwrite the stored result strings.
		readPerson();
		// All four decimal fields share one watcher, so a change to any of them recomputes all
		// four result fields.
		txtDecimal1.addTextChangedListener(this);
		txtDecimal2.addTextChangedListener(this);
		txtDecimal3.addTextChangedListener(this);
		txtDecimal4.addTextChangedListener(this);
		Button Validate = (Button)findViewById(R.id.validate);
		final TextView main123 = (TextView)findViewById(R.id.match);
		final TextView imei123 = (TextView)findViewById(R.id.validationcode);
		Validate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String sdec1 = et1.getText().toString();
				String sdec2 = et2.getText().toString();
				String sdec3 = et3.getText().toString();
				String sdec4 = et4.getText().toString();
				String My_Validation = imei123.getText().toString();
				// The match view is overwritten on every click; for example, entries "1111",
				// "2222", "3333" and "4444" give "1111222233334444", which must equal the
				// validation code text exactly.
				main123.setText(sdec1+sdec2+sdec3+sdec4);
				String match = main123.getText().toString();
				if(!match.equals(My_Validation)){
					AlertDialog.Builder builder = new AlertDialog.Builder(UserSettings.this); 
					builder.setTitle("This is Alert Dialog");
					builder.setMessage("Invalid Registration Code!.");
					builder.setIcon(R.mipmap.ic_launcher);
					builder.setPositiveButton("OK", 
							new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which) {
								}
							});
					builder.show();	
				}
				else {
					Toast toast = Toast.makeText(UserSettings.this, "Validation Accepted. Please Enter Activation Code.", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
					toast.show();
					// This branch is the only place where the key fields are enabled.
					key1.setEnabled(true);
					key2.setEnabled(true);
					key3.setEnabled(true);
					key4.setEnabled(true);
					key1.requestFocus();
					// All four sums are recomputed here whether or not the entry-field listeners
					// exist, since onCreate skips them in its first gateway branch; each setText
					// then triggers the base-21 refresh.
					sdec1 = et1.getText().toString();
					String sdec11 = et11.getText().toString();
					// Any non-numeric entry or offset makes parseInt throw at this point, after
					// the key fields have already been enabled.
					Integer dec1 = (Integer.parseInt(sdec1)+Integer.parseInt(sdec11));
					txtDecimal1.setText(dec1.toString());	
					sdec2 = et2.getText().toString();
					String sdec22 = et22.getText().toString();
					Integer dec2 = (Integer.parseInt(sdec2)+Integer.parseInt(sdec22));
					txtDecimal2.setText(dec2.toString());
					sdec3 = et3.getText().toString();
					String sdec33 = et33.getText().toString();
					Integer dec3 = (Integer.parseInt(sdec3)+Integer.parseInt(sdec33));
					txtDecimal3.setText(dec3.toString());
					sdec4 = et4.getText().toString();
					String sdec44 = et44.getText().toString();
					Integer dec4 = (Integer.parseInt(sdec4)+Integer.parseInt(sdec44));
					txtDecimal4.setText(dec4.toString());
				}
			}
		});
		
		Button gen = (Button)findViewById(R.id.generate);
		gen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The result strings are read at click time, so they reflect the last
				// recomputation.
				String re1 = txtHexadecimal1.getText().toString();
				String re2 = txtHexadecimal2.getText().toString();
				String re3 = txtHexadecimal3.getText().toString();
				String re4 = txtHexadecimal4.getText().toString();
				String key1g = key1.getText().toString();
			      String key2g = key2.getText().toString();
			      String key3g = key3.getText().toString();
			      String key4g = key4.getText().toString();
				// All four keys must equal their result strings exactly, including letter case;
				// any single mismatch clears all four keys.
				if(key1g.equals(re1) && key2g.equals(re2) && key3g.equals(re3) && key4g.equals(re4)){
					Toast toast = Toast.makeText(UserSettings.this, "Code Accepted. Click Save to Apply Settings", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
					toast.show();	
					// This is the only place that enables the save button, which is the same view
					// that init stored in saveBtn.
					Button btn=(Button)findViewById(R.id.savebutton);
					btn.setEnabled(true);
				}
				else{
					key1.setText("");
					key2.setText("");
					key3.setText("");
					key4.setText("");
					AlertDialog.Builder builder = new AlertDialog.Builder(UserSettings.this); 
					builder.setTitle("This is Alert Dialog");
					builder.setMessage("Invalid Registration Code!.");
					builder.setIcon(R.mipmap.ic_launcher);
					builder.setPositiveButton("OK", 
							new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which) {
								}
							});
					builder.show();
					key1.requestFocus();
				}
			}
		});
	}
	@Override
	public void afterTextChanged(Editable s) {}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {}
	/**
	 * The arguments are ignored, and all four fields are recomputed regardless of which decimal
	 * field changed.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		// In base 21, digits 0 to 9 are written as numbers and remainders 10 to 20 are written as
		// letters from each method's own table.
		final int radix = 21;
		calculate1(radix, txtHexadecimal1);
		calculate2(radix, txtHexadecimal2);
		calculate3(radix, txtHexadecimal3);
		calculate4(radix, txtHexadecimal4);
	}
	
	// Writes the value of txtDecimal1 in the given radix, using letters for digits 10 and above
	public void calculate1(int radix, TextView txtHexadecimal1)
	{
		// A blank or whitespace-only decimal field clears the result instead of converting it.
		if (this.txtDecimal1.getText().toString().trim().length() == 0)
		{
			txtHexadecimal1.setText("");
		}
		else
		{
			try
			{
				// Remainders come out least-significant first, so they are pushed onto a stack and
				// popped to reverse them.
				final Stack<Object> stack = new Stack<>();
				// If parsing fails, the exception is caught below and its message becomes the
				// result text.
				int base = Integer.parseInt(this.txtDecimal1.getText().toString());
				// Zero or a negative value skips the loop and yields an empty string; for example,
				// 31 gives 31 % 21 = 10, so "K" is pushed, then 31 / 21 = 1, so "1" is pushed, and
				// the result reads "1K".
				while (base > 0)
				{
					int reminder = base % radix;
					if (reminder < 10)
						stack.push(reminder);
					else
					{
						switch (reminder)
						{					
						// With radix 21 the remainder here is always between 10 and 20, so exactly
						// one case matches.
						case 10: stack.push("K"); break;
						case 11: stack.push("J"); break;
						case 12: stack.push("X"); break;
						case 13: stack.push("H"); break;
						case 14: stack.push("G"); break;
						case 15: stack.push("F"); break;
						case 16: stack.push("E"); break;
						case 17: stack.push("D"); break;
						case 18: stack.push("C"); break;
						case 19: stack.push("B"); break;
						case 20: stack.push("A"); break;						
						}
					}
					base = base / radix;
				}
				StringBuffer binary = new StringBuffer();
				while (!stack.isEmpty())
					binary.append(stack.pop().toString());
					// This runs once after the loop, because the while body is only the append
					// line.
					txtHexadecimal1.setText(binary.toString());
			}
			catch (Exception e)
			{
				// The exception message is stored as the result, so Generate then compares the
				// keys against that text.
				txtHexadecimal1.setText(e.getMessage());
			}
		}
	}
	
	/**
	 * This uses the same algorithm as calculate1 but on txtDecimal2 with its own letters, so 31
	 * becomes "1L" here.
	 */
	public void calculate2(int radix, TextView txtHexadecimal2)
	{
		if (this.txtDecimal2.getText().toString().trim().length() == 0)
		{
			txtHexadecimal2.setText("");
		}
		else
		{
			try
			{
				final Stack<Object> stack1 = new Stack<>();
				int base = Integer.parseInt(this.txtDecimal2.getText().toString());
				while (base > 0)
				{
					int reminder = base % radix;
					if (reminder < 10)
						stack1.push(reminder);		
					else
					{
						// Each position has its own letter table, so the same value yields a
						// different string in each result field.
						switch (reminder)
						{
						case 10: stack1.push("L"); break;
						case 11: stack1.push("M"); break;
						case 12: stack1.push("N"); break;
						case 13: stack1.push("P"); break;
						case 14: stack1.push("Q"); break;
						case 15: stack1.push("R"); break;
						case 16: stack1.push("S"); break;
						case 17: stack1.push("T"); break;
						case 18: stack1.push("U"); break;
						case 19: stack1.push("V"); break;
						case 20: stack1.push("W"); break;
										
						}
					}
					base = base / radix;
				}

				StringBuffer binary1 = new StringBuffer();
				while (!stack1.isEmpty())
					binary1.append(stack1.pop().toString());
				
				txtHexadecimal2.setText(binary1.toString());
			}
			catch (Exception e)
			{
				txtHexadecimal2.setText(e.getMessage());
			}
		}
	}
	/**
	 * This converts txtDecimal3 with a third letter table; 31 becomes "1G".
	 */
	public void calculate3(int radix, TextView txtHexadecimal3)
	{
		if (this.txtDecimal3.getText().toString().trim().length() == 0)
		{
			txtHexadecimal3.setText("");
		}
		else
		{
			try
			{
				final Stack<Object> stack1 = new Stack<>();
				int base = Integer.parseInt(this.txtDecimal3.getText().toString());
				while (base > 0)
				{
					int reminder = base % radix;
					if (reminder < 10)
						stack1.push(reminder);		
					else
					{
						switch (reminder)
						{
						case 10: stack1.push("G"); break;
						case 11: stack1.push("F"); break;
						case 12: stack1.push("E"); break;
						case 13: stack1.push("D"); break;
						case 14: stack1.push("C"); break;
						case 15: stack1.push("B"); break;
						case 16: stack1.push("A"); break;
						case 17: stack1.push("Z"); break;
						case 18: stack1.push("W"); break;
						case 19: stack1.push("X"); break;
						case 20: stack1.push("Y"); break;
													
						}
					}
					base = base / radix;
				}

				StringBuffer binary1 = new StringBuffer();
				while (!stack1.isEmpty())
					binary1.append(stack1.pop().toString());
				
				txtHexadecimal3.setText(binary1.toString());
			}
			catch (Exception e)
			{
				txtHexadecimal3.setText(e.getMessage());
			}
		}
	}
	/**
	 * This converts txtDecimal4 with a fourth letter table; 31 becomes "1H".
	 */
	public void calculate4(int radix, TextView txtHexadecimal4)
	{
		if (this.txtDecimal4.getText().toString().trim().length() == 0)
		{
			txtHexadecimal4.setText("");
		}
		else
		{
			try
			{
				final Stack<Object> stack1 = new Stack<>();
				int base = Integer.parseInt(this.txtDecimal4.getText().toString());
				while (base > 0)
				{
					int reminder = base % radix;
					if (reminder < 10)
						stack1.push(reminder);		
					else
					{
						switch (reminder)
						{
						case 10: stack1.push("H"); break;
						case 11: stack1.push("J"); break;
						case 12: stack1.push("K"); break;
						case 13: stack1.push("L"); break;
						case 14: stack1.push("M"); break;
						case 15: stack1.push("N"); break;
						case 16: stack1.push("P"); break;
						case 17: stack1.push("Q"); break;
						case 18: stack1.push("R"); break;
						case 19: stack1.push("S"); break;
						case 20: stack1.push("T"); break;
													
						}
					}
					base = base / radix;
				}

				StringBuffer binary1 = new StringBuffer();
				while (!stack1.isEmpty())
					binary1.append(stack1.pop().toString());
				
				txtHexadecimal4.setText(binary1.toString());
			}
			catch (Exception e)
			{
				txtHexadecimal4.setText(e.getMessage());
			}
		}
	}
	
	
	/**
	 * The single View parameter matches the signature Android uses for layout click handlers.
	 */
	public void save(View view){
		String st1 = txtDecimal1.getText().toString();
		   String st11 = txtHexadecimal1.getText().toString();
		   String st2 = txtDecimal2.getText().toString();
		   String st22 = txtHexadecimal2.getText().toString();
		   String st3 = txtDecimal3.getText().toString();
		   String st33 = txtHexadecimal3.getText().toString();
		   String st4 = txtDecimal4.getText().toString();
		   String st44 = txtHexadecimal4.getText().toString();
		      
		   String key1g = key1.getText().toString();
		      String key2g = key2.getText().toString();
		      String key3g = key3.getText().toString();
		      String key4g = key4.getText().toString();
		      
		      // If any key is empty, only a toast is shown and nothing is written.
		      if ((key1g.equals("")) || (key2g.equals("")) || (key3g.equals("")) || (key4g.equals(""))) {
					Toast toast = Toast.makeText(this, "Please Enter all required feilds!", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
					toast.show();
				}
		      else
		      {
		    	  // show does not block, so the writes below run at once; pressing OK afterwards
		    	  // ends the process with System.exit.
		    	  AlertDialog.Builder builder = new AlertDialog.Builder(UserSettings.this); 
					builder.setTitle("Success!");
					builder.setMessage("Settings Saved Successfully. Press OK!");
					builder.setIcon(R.mipmap.ic_launcher);
					builder.setPositiveButton("OK", 
							new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which) {
									System.exit(0);
								}
							});
					builder.show();	
					// These keys are the same ones readPerson reads, so the saved values come back
					// on the next load.
					if (st1!=null)SettingsConnector.writeString(this, "txtDecimal1", st1);
				      if (st11!=null)SettingsConnector.writeString(this, "txtHexadecimal1", st11);
				      if (st2!=null)SettingsConnector.writeString(this, "txtDecimal2", st2);
				      if (st22!=null)SettingsConnector.writeString(this, "txtHexadecimal2", st22);
				      if (st3!=null)SettingsConnector.writeString(this, "txtDecimal3", st3);
				      if (st33!=null)SettingsConnector.writeString(this, "txtHexadecimal3", st33);
				      if (st4!=null)SettingsConnector.writeString(this, "txtDecimal4", st4);
				      if (st44!=null)SettingsConnector.writeString(this, "txtHexadecimal4", st44);
					if (key1g!=null)SettingsConnector.writeString(this, "key1", key1g);
			         if (key2g!=null)SettingsConnector.writeString(this, "key2", key2g);
			         if (key3g!=null)SettingsConnector.writeString(this, "key3", key3g);
			         if (key4g!=null)SettingsConnector.writeString(this, "key4", key4g);
		      }
		
	}

    /**
     * This opens Gateway_Select and finishes the current screen with the same fade used by the
     * back button.
     */
    public void imprint(View view) {
     	startActivityForResult(new Intent(view.getContext(), Gateway_Select.class),0);	
     	finish();
     	overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * reset removes only the stored GATEWAY value; every other field reloads its stored value.
     */
    public void reset(View view) {
    	SettingsConnector.getEditor(this).remove("GATEWAY").commit();
    	// The activity watches the decimal fields by this point, so setting them during the reload
    	// fires the base-21 refresh again.
    	readPerson();
    }
	/**
	 * Each read defaults to null, and TextView shows null text as empty, so a missing key leaves
	 * its field blank.
	 */
	private void readPerson() {
		gateway.setText(SettingsConnector.readString(this, "GATEWAY", null));
		txtDecimal1.setText(SettingsConnector.readString(this, "txtDecimal1", null));
	    txtHexadecimal1.setText(SettingsConnector.readString(this, "txtHexadecimal1", null));
	    txtDecimal2.setText(SettingsConnector.readString(this, "txtDecimal2", null));
	    txtHexadecimal2.setText(SettingsConnector.readString(this, "txtHexadecimal2", null));
	    txtDecimal3.setText(SettingsConnector.readString(this, "txtDecimal3", null));
	    txtHexadecimal3.setText(SettingsConnector.readString(this, "txtHexadecimal3", null));
	    txtDecimal4.setText(SettingsConnector.readString(this, "txtDecimal4", null));
	    txtHexadecimal4.setText(SettingsConnector.readString(this, "txtHexadecimal4", null));
	    key1.setText(SettingsConnector.readString(this, "key1", null));
	      key2.setText(SettingsConnector.readString(this, "key2", null));
	      key3.setText(SettingsConnector.readString(this, "key3", null));
	      key4.setText(SettingsConnector.readString(this, "key4", null));

	}
}
