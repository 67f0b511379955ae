/* Inlocuitor pentru programul gazda: citeste xml-ul declaratiei in Info si cere PDF-ul de la s1027.PdfCreator */
package dec;

import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class Host {
  /* atribut xml - camp Info */
  static final String[][] FIELDS = { {"luna_r", "_luna"}, {"an_r", "_an"}, {"totalPlata_A", "_sumaControl"},
    {"den", "_denumire"}, {"adresa", "_adresa"}, {"reg", "_telefon"}, {"cif", "_cif"}, {"forma_proprietate", "_fax"},
    {"caen", "_mail"}, {"nume_admin", "_prenumeDeclar"}, {"nume_intocmit", "_numeDeclar"}, {"calitatea", "_functieDeclar"} };

  /* args: xmlFile pdfFile [attFile] */
  public static void main(String[] args) throws Exception {
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(args[0]).getDocumentElement();
    Info info = new Info();
    NamedNodeMap atts = root.getAttributes();
    for( int i = 0; i < atts.getLength(); i++) info.values.put(atts.item(i).getNodeName(), atts.item(i).getNodeValue());
    for( String[] f : FIELDS) Info.class.getField(f[1]).set(info, info.getValue(f[0]));
    String txt = new s1027.PdfCreator().createPdf(info, args[1], args[0], args.length > 2 ? args[2] : null);
    System.out.println(txt==null || txt.equals("") ? args[1] : txt);
  }
}
