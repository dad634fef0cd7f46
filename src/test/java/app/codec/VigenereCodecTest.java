/*
 * checks that encode2 and decode give back the original text, including non-ASCII and empty input,
 * that encode2 output is base64 holding one number per character, and how each method reports
 * errors.
 */
package app.codec;

import static org.junit.Assert.*;

import java.util.Base64;

import org.junit.Test;

import exceptiones.ExceptionPocoEsperada;

public class VigenereCodecTest {
	private final VigenereCodec codec = new VigenereCodec();

	@Test
	public void encode2CifraUnCodigoPorCaracterYLoDevuelve() throws ExceptionPocoEsperada {
		for (String texto : new String[] {"Hola, mundo", "año señor, 5 €"}) {
			String cifrado = codec.encode2(texto, true);
			String codigos = new String(Base64.getMimeDecoder().decode(cifrado));
			// expects each character to become one run of digits, so "Hola, mundo" (11 characters)
			// must split into 11 runs.
			assertEquals(texto.length(), codigos.split("\\D").length);
			assertEquals(texto, codec.encode2(cifrado, false));
		}
		assertEquals("", codec.encode2(codec.encode2("", true), false));
	}

	@Test
	public void decodeCifraYDevuelve() {
		String cifrado = codec.decode("Hola, señor: 5 €", true);
		assertNotEquals("Hola, señor: 5 €", cifrado);
		assertEquals("Hola, señor: 5 €", codec.decode(cifrado, false));
	}

	@Test
	public void erroresDanCodigo1049ONull() {
		try {
			// invalid base64 must raise code 1049.
			codec.encode2("esto no es base64", false);
			fail();
		} catch (ExceptionPocoEsperada e) {
			assertEquals(1049, e.getCodigo());
			assertNotNull(e.getMessage());
		}
		assertNull(codec.decode(null, true));
	}
}
