/*
 * PIN card screen whose spinner lists the entries of steamData.
 */
package app.mms.eloading.mms;

public class Pins_Steam extends Pins_Card {

	public Pins_Steam() {
		super(R.layout.pins_steam, R.array.steamData);
	}
}
