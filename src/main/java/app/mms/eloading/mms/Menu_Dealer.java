/*
 * Shows a dealer menu of eleven feature buttons plus a back button, each feature opening another
 * screen through startActivityForResult. Every feature button first checks the gateway number that
 * onResume reads from shared preferences. If it is empty, an alert sends the user to UserSettings;
 * otherwise the chosen screen opens, or a full-screen popup offers two related screens. The popup
 * buttons repeat the same check before launching. A separate helper sends an SMS and reports the
 * sent and delivered results through broadcast receivers, closing the activity once the send
 * result is known.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity for the dealer menu; all of its navigation is wired in onCreate, and the gateway value
 * every listener depends on is refreshed in onResume.
 */
public class Menu_Dealer extends Activity {

	/**
	 * Buttons bound once in onCreate; only the listeners created there use them afterwards.
	 */
	Button retailerbtn, dealerselfbtn, dealerbtn, selltosmartbtn,backbtn,unibtn,lftolwbtn,depbtn,convertbtn, encashcfbtn,transactivation,buyactivation;
	/**
	 * Gateway number taken from preferences, or the empty string when none is stored. The
	 * listeners read it when clicked, not when they are created, so a value saved in UserSettings
	 * counts as soon as onResume runs again.
	 */
	String allGateway;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView; requestWindowFeature throws if
		// it is called after the content has been set.
		super.onCreate(savedInstanceState);
		
		/* disable title bar */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the display awake while this menu is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		/* display */
		setContentView(R.layout.listview_dealers);
		// Each field is tied to a view id in listview_dealers; some field names differ from their
		// ids, so changing a layout id means updating the matching line here.
		retailerbtn = (Button) findViewById(R.id.retreg);
		dealerselfbtn = (Button) findViewById(R.id.actslucard);
		dealerbtn = (Button) findViewById(R.id.dealreg);
		unibtn = (Button) findViewById(R.id.loadtrans);
		selltosmartbtn = (Button) findViewById(R.id.selltosmart);
		lftolwbtn = (Button) findViewById(R.id.lftolw);
		depbtn = (Button) findViewById(R.id.depover);
		convertbtn = (Button) findViewById(R.id.cfund);
		encashcfbtn = (Button) findViewById(R.id.encashcfund);
		transactivation = (Button) findViewById(R.id.transactivation);
		buyactivation = (Button) findViewById(R.id.buyactivation);
		backbtn = (Button) findViewById(R.id.back);

		/* back button in toolbar */
		backbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view) {/* stop activity */
				// Finishes first, then sets the fade animations, so those animations apply to the
				// transition that closes this screen.
				finish();
				overridePendingTransition(R.anim.fade_in,	R.anim.fade_out);
			}
		});

		// Gate shared by every feature button. An empty gateway shows an alert whose only button
		// opens UserSettings; any other value opens the feature screen. Each launch uses request
		// code 0.
		retailerbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(final View view) {	
				// An empty string from preferences means no gateway is stored. The field is set in
				// onResume, which runs before any click can arrive, so it is not null here.
				if (allGateway.length() == 0) {
					AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
		            builder.setTitle("This is Alert Dialog");
		            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
		            builder.setIcon(R.mipmap.ic_launcher);
		            // Only a positive button is set. Dismissing the dialog any other way leaves
		            // the user on this menu with nothing changed.
		            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                	// The clicked view is final so the dialog's inner listener can use it
		                	// as the Intent context after onClick has returned.
		                	Intent intent = new Intent(view.getContext(),UserSettings.class);
		        			startActivityForResult(intent, 0);	                	
		                }
		            });
		            builder.show();
				} else {
					/* display page */
					Intent intent = new Intent(view.getContext(),Dealer_ActivateRetailer.class);	
					// Opened only when a gateway value is present.
					startActivityForResult(intent, 0);
				}
			}
		});
		
		// Same gate as the retailer button, launching Dealer_SelfActivation.
		dealerselfbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(final View view) {
				if (allGateway.length() == 0) {
					AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
		            builder.setTitle("This is Alert Dialog");
		            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
		            builder.setIcon(R.mipmap.ic_launcher);
		            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                	Intent intent = new Intent(view.getContext(),UserSettings.class);
		        			startActivityForResult(intent, 0);	                	
		                }
		            });
		            builder.show();
				} else {
					/* display page */
					Intent intent = new Intent(view.getContext(),Dealer_SelfActivation.class);	
					startActivityForResult(intent, 0);
				}
			}
		});
		
		// Same gate, launching Dealer_ActivateDealer.
		dealerbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(final View view) {
				if (allGateway.length() == 0) {
					AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
		            builder.setTitle("This is Alert Dialog");
		            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
		            builder.setIcon(R.mipmap.ic_launcher);
		            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                	Intent intent = new Intent(view.getContext(),UserSettings.class);
		        			startActivityForResult(intent, 0);	                	
		                }
		            });
		            builder.show();
				} else {
					/* display page */
					Intent intent = new Intent(view.getContext(),Dealer_ActivateDealer.class);	
					startActivityForResult(intent, 0);
				}
			}
		});
		
		// Same gate, launching Dealer_SelltoSmart.
		selltosmartbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(final View view) {
				if (allGateway.length() == 0) {
					AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
		            builder.setTitle("This is Alert Dialog");
		            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
		            builder.setIcon(R.mipmap.ic_launcher);
		            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                	Intent intent = new Intent(view.getContext(),UserSettings.class);
		        			startActivityForResult(intent, 0);	                	
		                }
		            });
		            builder.show();
				} else {
					/* display page */
					Intent intent = new Intent(view.getContext(),Dealer_SelltoSmart.class);	
					startActivityForResult(intent, 0);
				}
			}
		});
		
		// Same gate, launching Load_FundTransfer.
		unibtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(final View view) {
				if (allGateway.length() == 0) {
					AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
		            builder.setTitle("This is Alert Dialog");
		            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
		            builder.setIcon(R.mipmap.ic_launcher);
		            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                	Intent intent = new Intent(view.getContext(),UserSettings.class);
		        			startActivityForResult(intent, 0);	                	
		                }
		            });
		            builder.show();
				} else {
					/* display page */
					Intent intent = new Intent(view.getContext(),Load_FundTransfer.class);	
					startActivityForResult(intent, 0);
				}
			}
		});
		
		// Same gate, launching Dealer_LFTOLW.
		lftolwbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(final View view) {
				if (allGateway.length() == 0) {
					AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
		            builder.setTitle("This is Alert Dialog");
		            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
		            builder.setIcon(R.mipmap.ic_launcher);
		            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                	Intent intent = new Intent(view.getContext(),UserSettings.class);
		        			startActivityForResult(intent, 0);	                	
		                }
		            });
		            builder.show();
				} else {
					/* display page */
					Intent intent = new Intent(view.getContext(),Dealer_LFTOLW.class);	
					startActivityForResult(intent, 0);
				}
			}
		});
		
		// Passes the gateway gate and then, instead of launching a screen directly, shows a popup
		// where the user picks Dealer_DepositVerification or Dealer_DepositSMVer.
		depbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(final View view) {	
				if (allGateway.length() == 0) {
					AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
		            builder.setTitle("This is Alert Dialog");
		            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
		            builder.setIcon(R.mipmap.ic_launcher);
		            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                	Intent intent = new Intent(view.getContext(),UserSettings.class);
		        			startActivityForResult(intent, 0);	                	
		                }
		            });
		            builder.show();
				} else {
					LayoutInflater layoutInflater = getLayoutInflater(); 
		    		// Inflated with no parent, so the popup window itself becomes the container of
		    		// this view.
		    		View popupView = layoutInflater.inflate(R.layout.popup_depver, null);
			        // Fills the screen, and the final argument makes it focusable, so it takes key
			        // and touch input away from the menu while it is shown.
			        final PopupWindow popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			        // Anchored to the new popup view and centred with no offset.
			        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);         
			        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			        popupWindow.setOutsideTouchable(true);
			        // Any touch that reaches the popup's root view closes it at once, from the
			        // first event, because no action type is checked. Returning true consumes the
			        // event. Touches on the two buttons are handled by the buttons themselves and
			        // do not get here.
			        popupView.setOnTouchListener(new View.OnTouchListener() {  
			        	@Override  
			            public boolean onTouch(View touchedView, MotionEvent event) {  
			            	popupWindow.dismiss();
			              return true;  
			            }  
			        });  
			        // Lookups are made on popupView, not on the activity, because these buttons
			        // belong to the popup layout.
			        Button bank = (Button) popupView.findViewById(R.id.bankver);
			        Button sm = (Button) popupView.findViewById(R.id.smver);
			        
			        // Repeats the gateway check before launching. The popup is dismissed on both
			        // paths, so the user never comes back to it after making a choice.
			        bank.setOnClickListener(new OnClickListener() {
			        	@Override
			        	public void onClick(final View v) {
							if (allGateway.length() == 0) {
								AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
					            builder.setTitle("This is Alert Dialog");
					            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
					            builder.setIcon(R.mipmap.ic_launcher);
					            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					                @Override
					                public void onClick(DialogInterface dialog, int which) {
					                	Intent intent = new Intent(v.getContext(),UserSettings.class);
					        			startActivityForResult(intent, 0);	                	
					                }
					            });
					            builder.show();
					            // The alert belongs to the activity window, so it stays on screen
					            // after the popup closes.
					            popupWindow.dismiss();
							} else {
								/* display page */
								Intent intent = new Intent(v.getContext(),Dealer_DepositVerification.class);	
								startActivityForResult(intent, 0);
								// Dismissed after the launch call; the new screen still opens
								// because the Intent has already been handed to the system.
								popupWindow.dismiss();
							}
				        }
			        });
			        
			        // Same flow as the bank choice, launching Dealer_DepositSMVer.
			        sm.setOnClickListener(new OnClickListener() {
			        	@Override
			        	public void onClick(final View v) {
							if (allGateway.length() == 0) {
								AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
					            builder.setTitle("This is Alert Dialog");
					            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
					            builder.setIcon(R.mipmap.ic_launcher);
					            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					                @Override
					                public void onClick(DialogInterface dialog, int which) {
					                	Intent intent = new Intent(v.getContext(),UserSettings.class);
					        			startActivityForResult(intent, 0);	                	
					                }
					            });
					            builder.show();
					            popupWindow.dismiss();
							} else {
								/* display page */
								Intent intent = new Intent(v.getContext(),Dealer_DepositSMVer.class);	
								startActivityForResult(intent, 0);
								popupWindow.dismiss();
							}
				        }
			        });
				}
			}
		});
		
		// Same gate, launching Dealer_CommissionFund.
		convertbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(final View view) {
				if (allGateway.length() == 0) {
					AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
		            builder.setTitle("This is Alert Dialog");
		            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
		            builder.setIcon(R.mipmap.ic_launcher);
		            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                	Intent intent = new Intent(view.getContext(),UserSettings.class);
		        			startActivityForResult(intent, 0);	                	
		                }
		            });
		            builder.show();
				} else {
					/* display page */
					Intent intent = new Intent(view.getContext(),Dealer_CommissionFund.class);	
					startActivityForResult(intent, 0);
				}
			}
		});
		
		// Gateway gate followed by a popup choosing between Dealer_EncashCompany and
		// Dealer_EncashStockist. It works like the deposit popup, but uses the popup_encashcf
		// layout.
		encashcfbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(final View view) {	
				if (allGateway.length() == 0) {
					AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
		            builder.setTitle("This is Alert Dialog");
		            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
		            builder.setIcon(R.mipmap.ic_launcher);
		            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                	Intent intent = new Intent(view.getContext(),UserSettings.class);
		        			startActivityForResult(intent, 0);	                	
		                }
		            });
		            builder.show();
				} else {
					LayoutInflater layoutInflater = getLayoutInflater(); 
		    		View popupView = layoutInflater.inflate(R.layout.popup_encashcf, null);
			        final PopupWindow popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);         
			        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			        popupWindow.setOutsideTouchable(true);
			        // Dismisses on any touch that the buttons do not consume, as in the deposit
			        // popup.
			        popupView.setOnTouchListener(new View.OnTouchListener() {  
			        	@Override  
			            public boolean onTouch(View touchedView, MotionEvent event) {  
			            	popupWindow.dismiss();
			              return true;  
			            }  
			        });  
			        // The two choices come from popup_encashcf; the local names do not match their
			        // ids, so follow the ids when editing.
			        Button cl = (Button) popupView.findViewById(R.id.ctoload);
			        Button stk = (Button) popupView.findViewById(R.id.ctocheque);
			        
			        // Re-checks the gateway, then opens Dealer_EncashCompany, closing the popup on
			        // either outcome.
			        cl.setOnClickListener(new OnClickListener() {
			        	@Override
			        	public void onClick(final View v) {
							if (allGateway.length() == 0) {
								AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
					            builder.setTitle("This is Alert Dialog");
					            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
					            builder.setIcon(R.mipmap.ic_launcher);
					            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					                @Override
					                public void onClick(DialogInterface dialog, int which) {
					                	Intent intent = new Intent(v.getContext(),UserSettings.class);
					        			startActivityForResult(intent, 0);	                	
					                }
					            });
					            builder.show();
					            popupWindow.dismiss();
							} else {
								/* display page */
								Intent intent = new Intent(v.getContext(),Dealer_EncashCompany.class);	
								startActivityForResult(intent, 0);
								popupWindow.dismiss();
							}
				        }
			        });
			        
			        // Same pattern, opening Dealer_EncashStockist.
			        stk.setOnClickListener(new OnClickListener() {
			        	@Override
			        	public void onClick(final View v) {
							if (allGateway.length() == 0) {
								AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
					            builder.setTitle("This is Alert Dialog");
					            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
					            builder.setIcon(R.mipmap.ic_launcher);
					            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					                @Override
					                public void onClick(DialogInterface dialog, int which) {
					                	Intent intent = new Intent(v.getContext(),UserSettings.class);
					        			startActivityForResult(intent, 0);	                	
					                }
					            });
					            builder.show();
					            popupWindow.dismiss();
							} else {
								/* display page */
								Intent intent = new Intent(v.getContext(),Dealer_EncashStockist.class);	
								startActivityForResult(intent, 0);
								popupWindow.dismiss();
							}
				        }
			        });
				}
			}
		});
		
		// Same gate, launching Dealer_TransActivation.
		transactivation.setOnClickListener(new Button.OnClickListener() {
			public void onClick(final View view) {
				if (allGateway.length() == 0) {
					AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
		            builder.setTitle("This is Alert Dialog");
		            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
		            builder.setIcon(R.mipmap.ic_launcher);
		            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                	Intent intent = new Intent(view.getContext(),UserSettings.class);
		        			startActivityForResult(intent, 0);	                	
		                }
		            });
		            builder.show();
				} else {
					/* display page */
					Intent intent = new Intent(view.getContext(),Dealer_TransActivation.class);	
					startActivityForResult(intent, 0);
				}
			}
		});
		
		// Gateway gate followed by a popup from popup_buyproducts, offering Dealer_BuyActivation
		// or Dealer_BuyPackage.
		buyactivation.setOnClickListener(new Button.OnClickListener() {
			public void onClick(final View view) {	
				if (allGateway.length() == 0) {
					AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
		            builder.setTitle("This is Alert Dialog");
		            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
		            builder.setIcon(R.mipmap.ic_launcher);
		            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                	Intent intent = new Intent(view.getContext(),UserSettings.class);
		        			startActivityForResult(intent, 0);	                	
		                }
		            });
		            builder.show();
				} else {
					LayoutInflater layoutInflater = getLayoutInflater(); 
		    		View popupView = layoutInflater.inflate(R.layout.popup_buyproducts, null);
			        final PopupWindow popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);         
			        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			        popupWindow.setOutsideTouchable(true);
			        // A touch outside the two buttons closes the popup, and the event is consumed.
			        popupView.setOnTouchListener(new View.OnTouchListener() {  
			        	@Override  
			            public boolean onTouch(View touchedView, MotionEvent event) {  
			            	popupWindow.dismiss();
			              return true;  
			            }  
			        });  
			        Button buyaccredits = (Button) popupView.findViewById(R.id.buyaccredits);
			        Button buydlrpackage = (Button) popupView.findViewById(R.id.buydlrpackage);
			        
			        // Re-checks the gateway; with a value present it opens Dealer_BuyActivation,
			        // and the popup is dismissed in both branches.
			        buyaccredits.setOnClickListener(new OnClickListener() {
			        	@Override
			        	public void onClick(final View v) {
							if (allGateway.length() == 0) {
								AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
					            builder.setTitle("This is Alert Dialog");
					            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
					            builder.setIcon(R.mipmap.ic_launcher);
					            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					                @Override
					                public void onClick(DialogInterface dialog, int which) {
					                	Intent intent = new Intent(v.getContext(),UserSettings.class);
					        			startActivityForResult(intent, 0);	                	
					                }
					            });
					            builder.show();
					            popupWindow.dismiss();
							} else {
								/* display page */
								Intent intent = new Intent(v.getContext(),Dealer_BuyActivation.class);	
								startActivityForResult(intent, 0);
								popupWindow.dismiss();
							}
				        }
			        });
			        
			        // Same pattern, opening Dealer_BuyPackage.
			        buydlrpackage.setOnClickListener(new OnClickListener() {
			        	@Override
			        	public void onClick(final View v) {
							if (allGateway.length() == 0) {
								AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Dealer.this);
					            builder.setTitle("This is Alert Dialog");
					            builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
					            builder.setIcon(R.mipmap.ic_launcher);
					            builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					                @Override
					                public void onClick(DialogInterface dialog, int which) {
					                	Intent intent = new Intent(v.getContext(),UserSettings.class);
					        			startActivityForResult(intent, 0);	                	
					                }
					            });
					            builder.show();
					            popupWindow.dismiss();
							} else {
								/* display page */
								Intent intent = new Intent(v.getContext(),Dealer_BuyPackage.class);	
								startActivityForResult(intent, 0);
								popupWindow.dismiss();
							}
				        }
			        });
				}
			}
		});		
	}

	/**
	 * Runs before the user can interact and again each time the activity returns to the
	 * foreground, including the return from UserSettings. This keeps allGateway in step with what
	 * was last saved.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		/* get saved preferences, read again on coming back from the settings */
		SharedPreferences settings = this.getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE);
		// When the GATEWAY key is missing, the default of "" makes the listeners treat the gateway
		// as not set.
		allGateway = settings.getString("GATEWAY", "");
	}
	
	/* sending sms */
	protected void sendMsg(String destinationAddress, String message) {
		// Sends one text message to destinationAddress. Status arrives asynchronously: the SENT
		// broadcast reports the send result, and the DELIVERED broadcast reports the network's
		// delivery report. These action strings are used both for the PendingIntents and for the
		// IntentFilters below, so both uses must stay identical or the receivers will never fire.
		String SENT = "Message Sent";
		String DELIVERED = "Message Delivered";
		// Request code 0 with no flags, wrapping a plain action Intent that the matching receiver
		// below listens for.
		PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(SENT), 0);
		PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,new Intent(DELIVERED), 0);
	
		// ---when the SMS has been sent---
		registerReceiver(new BroadcastReceiver() {
			// Receiver for the sent result. SmsManager sets the result code, which the switch
			// reads.
			@Override
			public void onReceive(Context context, Intent intent) {
				// Three outcomes are handled: success, generic failure and no service. Any other
				// code, such as radio off or a null PDU, matches no case, so nothing is shown and
				// the activity stays open.
				switch (getResultCode()) {
				case Activity.RESULT_OK:
	    			LayoutInflater inflater = getLayoutInflater();
			        // Builds a custom toast view with a thumbs-up image, a title and a success
			        // text.
			        View layout = inflater.inflate(R.layout.customtoast_ok,	(ViewGroup) findViewById(R.id.llToast));
			        ImageView image = (ImageView) layout.findViewById(R.id.tvImageToast);
			        image.setImageResource(R.drawable.thumbsup);
			        TextView titletext = (TextView) layout.findViewById(R.id.tvTitleToast);
			        titletext.setText("SMS Status");
			        TextView text = (TextView) layout.findViewById(R.id.tvTextToast);
			        text.setText("SENT SUCCESSFULLY!");
			 
			        Toast toast = new Toast(getApplicationContext());
			        // FILL gravity stretches the custom toast across the screen, and the long
			        // duration keeps it visible after the activity closes.
			        toast.setGravity(Gravity.FILL, 0, 0);
			        toast.setDuration(Toast.LENGTH_LONG);
			        toast.setView(layout);
			        toast.show();
					
					// On a successful send the activity closes without waiting for the delivery
					// report. That report may then arrive after this screen has gone.
					finish();
					break;
				// Generic failure: same toast layout pattern using customtoast_not and a
				// thumbs-down image, telling the user to check operator services, then finishing.
				case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
					LayoutInflater inflater2 = getLayoutInflater();
			        View layout2 = inflater2.inflate(R.layout.customtoast_not, (ViewGroup) findViewById(R.id.llToast));
			        ImageView image2 = (ImageView) layout2.findViewById(R.id.tvImageToast);
			        image2.setImageResource(R.drawable.thumbsdown);
			        TextView titletext2 = (TextView) layout2.findViewById(R.id.tvTitleToast);
			        titletext2.setText("SMS Status");
			        TextView text2 = (TextView) layout2.findViewById(R.id.tvTextToast);
			        text2.setText("CHECK OPERATOR SERVICES!");
			        // Toast...
			        Toast toast2 = new Toast(getApplicationContext());
			        toast2.setGravity(Gravity.FILL, 0, 0);
			        toast2.setDuration(Toast.LENGTH_LONG);
			        toast2.setView(layout2);
			        toast2.show();
					finish();
					break;
				// No service: the same failure toast with a no-network message, and the activity
				// is also finished.
				case SmsManager.RESULT_ERROR_NO_SERVICE:
	                LayoutInflater inflater3 = getLayoutInflater();
	                View layout3 = inflater3.inflate(R.layout.customtoast_not, (ViewGroup) findViewById(R.id.llToast));
	                ImageView image3 = (ImageView) layout3.findViewById(R.id.tvImageToast);
	                image3.setImageResource(R.drawable.thumbsdown);
	                TextView titletext3 = (TextView) layout3.findViewById(R.id.tvTitleToast);
	                titletext3.setText("SMS Status");
	                TextView text3 = (TextView) layout3.findViewById(R.id.tvTextToast);
	                text3.setText("NO NETWORK SERVICES!");
	                // Toast...
	                Toast toast3 = new Toast(getApplicationContext());
	                toast3.setGravity(Gravity.FILL, 0, 0);
	                toast3.setDuration(Toast.LENGTH_LONG);
	                toast3.setView(layout3);
	                toast3.show();
	                // Each handled outcome ends the activity, so a failed send also returns the
	                // user to the previous screen.
	                finish();
	                break;
				}
			}

		}, new IntentFilter(SENT));
		
		// ---when the SMS has been delivered---
		registerReceiver(new BroadcastReceiver() {
			// Receiver for the delivery report. It only shows a plain toast and never finishes the
			// activity.
			@Override
			public void onReceive(Context context, Intent intent) {
				// RESULT_OK means the report arrived and the message was delivered;
				// RESULT_CANCELED is reported as not delivered. Any other code shows nothing.
				switch (getResultCode()) {
				case Activity.RESULT_OK:
					Toast.makeText(Menu_Dealer.this, "SMS delivered", Toast.LENGTH_LONG).show();
					break;
				case Activity.RESULT_CANCELED:
					Toast.makeText(getBaseContext(), "SMS not delivered", Toast.LENGTH_LONG).show();
					break;
				}
			}
		}, new IntentFilter(DELIVERED));
		
		// Uses the default SMS manager with a null service centre address, so the device's
		// configured centre is used. The message is sent as a single part, with the two
		// PendingIntents attached for the sent and delivered broadcasts.
		SmsManager sms = SmsManager.getDefault();
		sms.sendTextMessage(destinationAddress, null, message, sentPI, deliveredPI);
	}
}
