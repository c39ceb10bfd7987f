/*
 * Turns a decoded PublicKeyInfo into a PublicKey by comparing its algorithm OID against a fixed
 * sequence of known identifiers and building the matching key class. EC keys are split further:
 * their encoded parameters are compared with three byte arrays to choose between the fixed-curve
 * EcPublicKey and ParameterizedEcPublicKey. An unrecognised OID ends in a RuntimeException, and
 * any failure inside the EC branch is reported as a DecodingException.
 */
package crypto.ec.keys;

import crypto.asn1.ObjectIdentifier;
import crypto.asn1.algorithms.AlgorithmOids;
import crypto.asn1.catalog.CatalogOids;
import crypto.asn1.registry.RegistryOids;
import crypto.asn1.standards.StandardOids;
import crypto.asn1.x509.PublicKeyInfo;
import crypto.errors.DecodingException;

import java.security.KeyFactorySpi;
import java.security.PublicKey;
import java.util.Arrays;

public abstract class PublicKeyFactory extends KeyFactorySpi {
	public static final byte[] emptyKeyA = new byte[]{};
	public static final byte[] emptyKeyB = new byte[]{}; 
	public static final byte[] emptyKeyC = new byte[]{}; 
	/**
	 * Checks run in order and the first match wins, so the KeyUsageCheck test takes priority over
	 * every later OID; two different OIDs each lead to StandardPublicKey and two to
	 * AlgorithmPublicKey.
	 */
	static PublicKey createPublicKey(PublicKeyInfo keyInfo)
    {
        ObjectIdentifier algOid = keyInfo.getAlgorithmId().getAlgorithm();

        if (KeyUsageCheck.isKnownUsage(algOid))
        {
            return new KnownUsagePublicKey(keyInfo);
        }
        else if (algOid.equals(StandardOids.standardKey))
        {
            return new StandardPublicKey(keyInfo);
        }
        else if (algOid.equals(AlgorithmOids.standardKeyAlternative))
        {
            return new StandardPublicKey(keyInfo);
        }
        else if (algOid.equals(RegistryOids.registryKey))
        {
            return new RegistryPublicKey(keyInfo);
        }
        else if (algOid.equals(AlgorithmOids.algorithmKey))
        {
            return new AlgorithmPublicKey(keyInfo);
        }
        else if (algOid.equals(RegistryOids.algorithmKeyAlternative))
        {
            return new AlgorithmPublicKey(keyInfo);
        }
        else if (algOid.equals(AlgorithmOids.ecPublicKey)) {
            try {
            	// Fails here if the algorithm identifier carries no parameters or they cannot be
            	// encoded; the catch below turns that into a DecodingException.
            	byte[] key = keyInfo.getAlgorithmId().getParameters().toPrimitive().getEncoded();
            	            	
				// parameters matching one of the listed encodings mean the fixed-curve key
				if (Arrays.equals(key, emptyKeyB) || Arrays.equals(key, emptyKeyA) || Arrays.equals(emptyKeyC, key)) {
		    		// EcPublicKey keeps only the last 64 bytes of the key bits as x and y.
		    		return new EcPublicKey(keyInfo.getKeyBytes());
		    	} else {
		    		// Any other parameter encoding keeps the whole keyInfo so the curve parameters
		    		// remain available.
		    		return new ParameterizedEcPublicKey(keyInfo);
		    	}
	   			
			} catch (Exception e) {
				// Replaces every exception from this branch, including a too-short key array, with
				// one message; the original exception is not passed on.
				throw new DecodingException("Decode ecc public failed");
			}
        }
        else if (algOid.equals(CatalogOids.catalogKey))
        {
            return new CatalogPublicKey(keyInfo);
        }
        else if (algOid.equals(CatalogOids.catalogEcKey))
        {
            // This OID goes straight to ParameterizedEcPublicKey with no parameter comparison.
            return new ParameterizedEcPublicKey(keyInfo);
        }

        // Reached only when no branch above matched; the message names the OID.
        throw new RuntimeException("algorithm identifier " + algOid + " in key not recognised");
    }

}
