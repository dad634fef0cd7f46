package exceptiones;

// excepción con un código que el llamador puede leer
public class ExceptionPocoEsperada extends Exception {
	private final int codigo;

	public ExceptionPocoEsperada(int codigo, String mensaje, Throwable causa) {
		super(mensaje, causa);
		this.codigo = codigo;
	}

	public int getCodigo() {
		return codigo;
	}
}
