// Sustituto de sun.misc.BASE64Encoder de JDK 8, que JDK 9 y siguientes ya no tienen: pasa a java.util.Base64.
package sun.misc;

import java.util.Base64;

public class BASE64Encoder {
	public String encode(byte[] datos) {
		return Base64.getMimeEncoder().encodeToString(datos);
	}
}
