/*
 * Dealer form sending "SELLTOSMART <amount>" from its single amount field.
 */
package app.mms.eloading.mms;

public class Dealer_SelltoSmart extends Dealer_Form {

	public Dealer_SelltoSmart() {
		super(R.layout.dealer_selltosmart, "SELLTOSMART", " ", R.id.etAmount);
	}
}
