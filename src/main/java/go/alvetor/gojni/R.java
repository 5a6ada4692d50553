package go.alvetor.gojni;

public final class R {
  private R() {
  }
}
