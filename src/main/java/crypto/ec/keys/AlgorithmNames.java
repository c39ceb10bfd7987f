/*
 * Holds shared string constants for this package: the dotted identifier of each of fourteen
 * extension OIDs from ExtensionOids, and a fixed table of certificate revocation reason names.
 */
package crypto.ec.keys;

import crypto.asn1.x509.ExtensionOids;

public class AlgorithmNames {
	/**
	 * Each getId() call runs once during class initialization, so ExtensionOids is loaded first;
	 * the fields are protected, so only this package and subclasses can read them.
	 */
	protected static final String name01 = ExtensionOids.extension01.getId();
	protected static final String name02 = ExtensionOids.extension02.getId();
	protected static final String name03 = ExtensionOids.extension03.getId();
	protected static final String name04 = ExtensionOids.extension04.getId();
	protected static final String name05 = ExtensionOids.extension05.getId();
	protected static final String name06 = ExtensionOids.extension06.getId();
	protected static final String name07 = ExtensionOids.extension07.getId();
	protected static final String name08 = ExtensionOids.extension08.getId();
	protected static final String name09 = ExtensionOids.extension09.getId();
	protected static final String name10 = ExtensionOids.extension10.getId();
	protected static final String name11 = ExtensionOids.extension11.getId();
	protected static final String name12 = ExtensionOids.extension12.getId();
	protected static final String name13 = ExtensionOids.extension13.getId();
	protected static final String name14 = ExtensionOids.extension14.getId();
	
	/**
	 * Eleven names in a fixed order; a reader picking a name by position must stay within 0 to 10,
	 * and inserting or reordering an entry shifts every later name.
	 */
	protected static final String[] crlReasons =
	    {
	        "unspecified",
	        "keyCompromise",
	        "cACompromise",
	        "affiliationChanged",
	        "superseded",
	        "cessationOfOperation",
	        "certificateHold",
	        "unknown",
	        "removeFromCRL",
	        "privilegeWithdrawn",
	        "aACompromise"
	    };
}
