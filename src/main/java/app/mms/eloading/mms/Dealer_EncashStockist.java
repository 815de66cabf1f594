/*
 * Hands Dealer_Form this screen's layout, the text "ENCASHCF CHEQUE", a single space and the
 * amount field id.
 */
package app.mms.eloading.mms;

public class Dealer_EncashStockist extends Dealer_Form {

	public Dealer_EncashStockist() {
		super(R.layout.dealer_encashstockist, "ENCASHCF CHEQUE", " ", R.id.etAmount);
	}
}
