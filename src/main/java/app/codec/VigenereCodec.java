/*
 * Shifts each character of a text by the character codes of a repeating key, in both directions.
 * encode2 with opcion true adds the key and packs the resulting numbers, joined by strings[1],
 * into Base64. With opcion false it unpacks such Base64 and subtracts the key, so the two modes
 * invert each other. decode applies the same add or subtract shift directly to raw characters. The
 * key, separator and error message come from the strings table that the static initializer fills
 * on class load.
 */
package app.codec;

import exceptiones.ExceptionPocoEsperada;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

public class VigenereCodec {
	/**
	 * Instance initializers run after class initialization, so strings is already filled when this
	 * reads it.
	 */
	private String key = strings[2];
	
	public String encode2(String t, boolean opcion) throws ExceptionPocoEsperada 
	{		
		Integer resultado;
		try {
			String codif="";
			int state=0;
			int largo=key.length();
			Integer keyArray[] = new Integer[largo];

			for(int i=0;i<largo;i++) keyArray[i]=(int)key.charAt(i);

			String texto;
			if (opcion) {
				texto = t;
			} else {
				// la entrada es Base64 con los códigos de cada carácter separados
				String[] codigos = new String(new BASE64Decoder().decodeBuffer(t)).split(strings[1]);
				texto = "";
				for(int i=0; i<codigos.length && !t.isEmpty(); i++) {
					int codigo = Integer.parseInt(codigos[i]);
					texto = texto+(char)codigo;
				}
			}
			
			int largo2=texto.length();
			Integer tArray[] = new Integer[largo2];
			
			for(int i2=0;i2<largo2;i2++) tArray[i2]=(int)texto.charAt(i2);

			if (opcion) {
				for(int i=0; i<largo2; i++) {
					// state cycles from 1 to largo-1 and indexes keyArray[state-1]; with a key of
					// length 3 the shifts use key chars 0,1,0,1 and so on, and a one-char key
					// always uses char 0.
					state = state+1 >= largo ? 1 : state+1;
					resultado=tArray[i]+keyArray[state-1];
					// Wraps by 255: 200+100=300 becomes 45, and the subtract branch maps
					// 45-100=-55 back to 200.
					if (resultado > 255 && tArray[i] <= 255) resultado=resultado-255;
					codif = codif+resultado+strings[1];				
				}
				// Drops the separator appended after the last number; empty text leaves codif
				// empty.
				if (largo2 > 0) codif = codif.substring(0, codif.length()-1);
				return new BASE64Encoder().encode(codif.getBytes());
			} else {		
				for(int i=0; i<largo2; i++) {
					state = state+1 >= largo ? 1 : state+1;
					resultado=tArray[i]-keyArray[state-1];
					if (resultado < 0) resultado=resultado+255;
					codif+= (char)resultado.intValue();				
				}
				return codif;
			}			
		} catch (Exception e) {		           	
			 // Any failure, such as a non-numeric code or bad Base64, is wrapped with code 1049.
			 throw new ExceptionPocoEsperada(1049, strings[0], e);	
		}
	}
	
	public String decode(String t, boolean opcion) {
		
		String decod="";
		Integer resultado;
		
		try {						
			int largo=key.length(),state=0;
						    
			Integer keyArray[] = new Integer[largo];    			
			for(int i=0;i<largo;i++) keyArray[i]=(int)key.charAt(i);
			
			int largo2=t.length();
			Integer tArray[] = new Integer[largo2];
		
			for(int i2=0;i2<largo2;i2++) tArray[i2]=(int)t.charAt(i2);
							
			if (opcion){
			
				for(int i=0; i<largo2; i++) {
					state = state+1 >= largo ? 1 : state+1;
					resultado=tArray[i]+keyArray[state-1];
										
					if (resultado > 255 && tArray[i] <= 255) resultado=resultado-255;
					decod += (char)resultado.intValue();					
				}
								
			}
			else {	
				
				for(int i=0; i<largo2; i++) {
					state = state+1 >= largo ? 1 : state+1;
					resultado=tArray[i]-keyArray[state-1];
					if (resultado < 0) resultado=resultado+255;
					decod+= (char)resultado.intValue();		
				}
						
			}					
						
			return decod;							
		} catch (Exception e) {
			// Unlike encode2, failures are only printed and signalled by the null return.
			e.printStackTrace();
		}
		
		return null;
	}
	
	public VigenereCodec() {
		
	}
	
private static final String[] strings;

// descifra las cadenas constantes: trozos XOR con una clave de 7 valores
static {
	String[] decoded = new String[3];
	int count = 0;
	String packed = "_Paxo\023\017v\002pxyZ\010sAre=\\N~GpxyZ\010sAre=V\002:Vvoi\\@\0016\015LKtrsV\034\177a\177vkV";
	int packedLength = packed.length();
	// The first chunk is 42 chars long; each later chunk's length is the char right after the
	// previous chunk, which pos++ then skips.
	char chunkLength = '*';
	int pos = -1;
	while (true) {
		pos++;
		char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
		for (int j = 0; j < chars.length; j++) {
			int mask;
			switch (j % 7) {
				case 0:
					mask = 26;
					break;
				case 1:
					mask = 34;
					break;
				case 2:
					mask = 19;
					break;
				case 3:
					mask = 23;
					break;
				case 4:
					mask = 29;
					break;
				case 5:
					mask = 51;
					break;
				default:
					mask = 110;
					break;
			}
			chars[j] = (char) (chars[j] ^ mask);
		}
		decoded[count++] = new String(chars).intern();
		// Stops once a chunk reaches the end of packed; decoded has room for three entries.
		if ((pos += chunkLength) >= packedLength) {
			strings = decoded;
			break;
		}
		chunkLength = packed.charAt(pos);
	}
}

public static int callCount;
public static int mode;
	
}
