/*
 * Dealer form sending "TRANS AC <mobile> <quantity>", with the two fields joined by a space.
 */
package app.mms.eloading.mms;

public class Dealer_TransActivation extends Dealer_Form {

	public Dealer_TransActivation() {
		super(R.layout.dealer_transactivation, "TRANS AC", " ", R.id.mobile_number, R.id.etQuantity);
	}
}
