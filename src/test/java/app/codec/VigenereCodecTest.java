package app.codec;

import static org.junit.Assert.*;

import java.util.Base64;

import org.junit.Test;

import exceptiones.ExceptionPocoEsperada;

public class VigenereCodecTest {
	private final VigenereCodec codec = new VigenereCodec();

	@Test
	public void encode2CifraUnCodigoPorCaracterYLoDevuelve() throws ExceptionPocoEsperada {
		for (String texto : new String[] {"Hola, mundo", "año señor"}) {
			String cifrado = codec.encode2(texto, true);
			String codigos = new String(Base64.getMimeDecoder().decode(cifrado));
			assertEquals(texto.length(), codigos.split("\\D").length);
			assertEquals(texto, codec.encode2(cifrado, false));
		}
	}

	@Test
	public void decodeCifraYDevuelve() {
		String cifrado = codec.decode("Hola, señor", true);
		assertNotEquals("Hola, señor", cifrado);
		assertEquals("Hola, señor", codec.decode(cifrado, false));
	}

	@Test
	public void erroresDanCodigo1049ONull() {
		for (String[] caso : new String[][] {{"", "true"}, {"esto no es base64", "false"}}) {
			try {
				codec.encode2(caso[0], Boolean.parseBoolean(caso[1]));
				fail(caso[0]);
			} catch (ExceptionPocoEsperada e) {
				assertEquals(1049, e.getCodigo());
				assertNotNull(e.getMessage());
			}
		}
		assertNull(codec.decode(null, true));
	}
}
