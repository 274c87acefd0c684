/*
 * Builds a table of digest algorithm names paired with handler objects when the class loads. For
 * MD5, SHA-1, SHA-224 and SHA-384, a digest instance is first created and readied. The SHA-3 and
 * SHAKE names come from getAlgorithmName on freshly built instances. INDEX is fixed at 0.
 */
package crypto.digest;

import app.codec.CodecFactory;

import digests.Md5Digest;
import digests.Sha1Digest;
import digests.Sha256Digest;
import digests.Sha3Digest;
import digests.Sha512Digest;
import digests.ShakeDigest;

import java.util.HashMap;

import providers.DigestProvider;

import registrar.ServicesRegistrar;

import app.media.stub.StubMediaHost;

import suppliers.DigestSupplier;

import support.DigestSupport;

abstract public class DigestRegistry {
	public static final int INDEX;

	static {
		INDEX = 0;
		// Keys are algorithm names; values are instances of four handler types spread across the
		// entries, most built with a small integer argument.
		HashMap descriptor = new HashMap();
		Md5Digest md5 = new Md5Digest();
		// A word buffer is set before prepare: MD5 gets 16 words, SHA-1 gets 80 and SHA-224 gets
		// 64, while the SHA-384 instance gets none here.
		md5.words = new int[16];
		DigestSupport.prepare(md5);
		// Each readied instance goes through the same order: prepare, then checkConstraints, then
		// reset.
		ServicesRegistrar.checkConstraints();
		md5.reset();
		descriptor.put("MD5", new StubMediaHost());
		Sha1Digest sha1 = new Sha1Digest();
		sha1.words = new int[80];
		DigestSupport.prepare(sha1);
		ServicesRegistrar.checkConstraints();
		sha1.reset();
		descriptor.put("SHA-1", new CodecFactory(3));
		Sha256Digest sha224 = new Sha256Digest(0);
		sha224.words = new int[64];
		DigestSupport.prepare(sha224);
		ServicesRegistrar.checkConstraints();
		sha224.reset();
		descriptor.put("SHA-224", new DigestProvider(4));
		new Sha256Digest(1);
		descriptor.put("SHA-256", new DigestSupplier(4));
		Sha512Digest sha384 = new Sha512Digest(0);
		DigestSupport.prepare(sha384);
		ServicesRegistrar.checkConstraints();
		sha384.reset();
		descriptor.put("SHA-384", new StubMediaHost());
		new Sha512Digest(1);
		descriptor.put("SHA-512", new CodecFactory(4));
		// These six keys are not literals; each name is whatever getAlgorithmName reports for the
		// instance built on that line.
		descriptor.put(new Sha3Digest(224, 0).getAlgorithmName(), new DigestProvider(5));
		descriptor.put(new Sha3Digest(256).getAlgorithmName(), new DigestSupplier(5));
		descriptor.put(new Sha3Digest(384).getAlgorithmName(), new StubMediaHost());
		descriptor.put(new Sha3Digest(512).getAlgorithmName(), new CodecFactory(2));
		descriptor.put(new ShakeDigest(128, 0).getAlgorithmName(), new DigestProvider(3));
		descriptor.put(new ShakeDigest(256).getAlgorithmName(), new DigestSupplier(3));
	}
}
