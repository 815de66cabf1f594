/*
 * Hands Dealer_Form this screen's layout, the text "DEPVER", "/" and the bank, amount and
 * reference field ids.
 */
package app.mms.eloading.mms;

public class Dealer_DepositVerification extends Dealer_Form {

	public Dealer_DepositVerification() {
		super(R.layout.dealer_depositverification, "DEPVER", "/", R.id.etBank, R.id.etAmount, R.id.etReference);
	}
}
