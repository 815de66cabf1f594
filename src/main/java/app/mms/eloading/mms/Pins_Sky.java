/*
 * PIN card screen whose spinner lists the entries of skyData.
 */
package app.mms.eloading.mms;

public class Pins_Sky extends Pins_Card {

	public Pins_Sky() {
		super(R.layout.pins_sky, R.array.skyData);
	}
}
