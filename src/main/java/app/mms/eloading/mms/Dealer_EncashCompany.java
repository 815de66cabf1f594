/*
 * Hands Dealer_Form this screen's layout, the text "ENCASHCF LOAD", a single space and the amount
 * field id.
 */
package app.mms.eloading.mms;

public class Dealer_EncashCompany extends Dealer_Form {

	public Dealer_EncashCompany() {
		super(R.layout.dealer_encashcompany, "ENCASHCF LOAD", " ", R.id.etAmount);
	}
}
