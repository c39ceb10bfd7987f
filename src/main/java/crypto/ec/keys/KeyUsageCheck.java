/*
 * Reports whether an algorithm identifier equals any of four fixed OIDs; PublicKeyFactory uses
 * this to choose KnownUsagePublicKey.
 */
package crypto.ec.keys;

import crypto.asn1.ObjectIdentifier;
import crypto.asn1.standards.StandardOids;
import crypto.asn1.x509.X509Oids;

public class KeyUsageCheck {
	public static boolean isKnownUsage(ObjectIdentifier algID)
    {
        // A null algID throws NullPointerException at the first equals call.
        return algID.equals(StandardOids.firstUsageKey) ||
            algID.equals(X509Oids.x509UsageKey)||
            algID.equals(StandardOids.secondUsageKey) ||
            algID.equals(StandardOids.thirdUsageKey);
    }
}
