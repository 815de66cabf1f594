/*
 * PIN card screen whose spinner lists the entries of garenaData.
 */
package app.mms.eloading.mms;

public class Pins_Garena extends Pins_Card {

	public Pins_Garena() {
		super(R.layout.pins_garena, R.array.garenaData);
	}
}
