// Sustituto de sun.misc.BASE64Decoder de JDK 8, que JDK 9 y siguientes ya no tienen: pasa a java.util.Base64.
package sun.misc;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {
	// acepta los saltos de línea que escribe BASE64Encoder
	public byte[] decodeBuffer(String texto) throws IOException {
		return Base64.getMimeDecoder().decode(texto);
	}
}
