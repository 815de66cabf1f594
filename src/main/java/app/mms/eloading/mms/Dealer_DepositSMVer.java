/*
 * Hands Dealer_Form this screen's layout, the text "DEPSM", "/" and the amount and reference field
 * ids.
 */
package app.mms.eloading.mms;

public class Dealer_DepositSMVer extends Dealer_Form {

	public Dealer_DepositSMVer() {
		super(R.layout.dealer_depositsmver, "DEPSM", "/", R.id.etAmount, R.id.etReference);
	}
}
