/*
 * Dealer form sending "ACT <code>" from its single activation-code field.
 */
package app.mms.eloading.mms;

public class Dealer_SelfActivation extends Dealer_Form {

	public Dealer_SelfActivation() {
		super(R.layout.dealer_selfactivation, "ACT", " ", R.id.activation_code);
	}
}
