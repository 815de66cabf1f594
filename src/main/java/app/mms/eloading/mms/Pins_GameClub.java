/*
 * PIN card screen whose spinner lists the entries of gameclubData.
 */
package app.mms.eloading.mms;

public class Pins_GameClub extends Pins_Card {

	public Pins_GameClub() {
		super(R.layout.pins_gameclub, R.array.gameclubData);
	}
}
