import app.codec.VigenereCodec;
import exceptiones.ExceptionPocoEsperada;

// cifra y devuelve cada texto de la línea de órdenes con encode2 y con decode
public class Ejemplo {
	public static void main(String[] args) {
		VigenereCodec codec = new VigenereCodec();
		for (String texto : args) {
			System.out.println("texto: " + texto);
			try {
				String cifrado = codec.encode2(texto, true);
				System.out.println("encode2: " + cifrado + " -> " + codec.encode2(cifrado, false));
			} catch (ExceptionPocoEsperada e) {
				System.out.println("encode2: error " + e.getCodigo() + ": " + e.getMessage());
			}
			String cifrado = codec.decode(texto, true);
			System.out.println("decode: " + cifrado + " -> " + codec.decode(cifrado, false));
		}
	}
}
