/* Inlocuitor pentru dec.Info al programului gazda: datele unei declaratii, doar ce citeste s1027 */
package dec;

import java.util.HashMap;
import java.util.Map;

public class Info {
  public String _sumaControl = "", _luna = "", _an = "", _denumire = "", _adresa = "", _telefon = "", _cif = "",
    _fax = "", _mail = "", _prenumeDeclar = "", _numeDeclar = "", _functieDeclar = "", _version = "";

  /* celelalte atribute ale declaratiei */
  public final Map<String, String> values = new HashMap<String, String>();

  public String getValue(String name) {
    String v = values.get(name);
    return v==null ? "" : v;
  }
}
