/* Inlocuitor pentru pdf.PdfCreatorRoot al programului gazda: alege clasa Pdf_v<n> dupa tabela de versiuni */
package pdf;

import dec.Info;

public class PdfCreatorRoot {
  String name;
  String[] dateVersionTable;

  public void initialize(String name, String[] dateVersionTable) {
    this.name = name;
    this.dateVersionTable = dateVersionTable;
  }

  /* randul tabelei: "perioada_de_la versiune index data" */
  public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
    String[] row = null;
    try {
      int period = Integer.parseInt(info._an.trim()) * 12 + Integer.parseInt(info._luna.trim());
      for( String r : dateVersionTable) {
        String[] p = r.split(" ");
        String[] ym = p[0].split("-");
        if( Integer.parseInt(ym[0]) * 12 + Integer.parseInt(ym[1]) <= period ) row = p;
      }
    } catch( Throwable ex) { return "perioada de raportare invalida: " + info._luna + "/" + info._an; }
    if( row==null ) return "nu exista versiune PDF pentru perioada " + info._luna + "/" + info._an;
    try {
      PdfRoot pdf = (PdfRoot) Class.forName(name + ".Pdf_v" + row[2]).newInstance();
      info._version = row[1];
      return pdf.createPdf(info, pdfFile, xmlFile, attFile);
    } catch( Throwable ex) { return "eroare PDF: " + ex.toString(); }
  }
}
