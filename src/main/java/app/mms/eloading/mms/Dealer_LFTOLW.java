/*
 * Dealer form sending "LFTOLW <amount>" from its single amount field.
 */
package app.mms.eloading.mms;

public class Dealer_LFTOLW extends Dealer_Form {

	public Dealer_LFTOLW() {
		super(R.layout.dealer_lftolw, "LFTOLW", " ", R.id.etAmount);
	}
}
