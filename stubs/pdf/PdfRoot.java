/* Inlocuitor pentru pdf.PdfRoot al programului gazda: deseneaza pagina cu OpenPDF, ca text si campuri de formular */
package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfFileSpecification;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;
import dec.Info;
import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;

public abstract class PdfRoot {
  /* y se masoara de jos in sus; un element se deseneaza sub y */
  public double defX = 40, defY = 820, defH = 13, defW = 100, defFontS = 10;
  public int defOptions = 0;
  static final double GAP = 2;
  String pdfFile, xmlFile, attFile;
  Document doc;
  PdfWriter writer;
  BaseFont font, bold;

  public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

  public void setParams(String pdfFile, String xmlFile, String attFile) {
    this.pdfFile = pdfFile;
    this.xmlFile = xmlFile;
    this.attFile = attFile;
  }

  /* landscape: true - orizontal, false - vertical */
  public String createDoc(boolean landscape) {
    try {
      font = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1250, false);
      bold = BaseFont.createFont(BaseFont.HELVETICA_BOLD, BaseFont.CP1250, false);
      doc = new Document(landscape ? PageSize.A4.rotate() : PageSize.A4);
      writer = PdfWriter.getInstance(doc, new FileOutputStream(pdfFile));
      doc.open();
    } catch( Throwable ex) { return "eroare creare PDF " + pdfFile + ": " + ex.toString(); }
    return "";
  }

  /* opts: {x, y, w, h, options}; lipsa sau null - valoarea def */
  static double opt(Object[] opts, int i, double def) {
    return i < opts.length && opts[i]!=null ? ((Number) opts[i]).doubleValue() : def;
  }

  public double drawParag(String text, Object[] opts) {
    double x = opt(opts, 0, defX), y = opt(opts, 1, defY);
    PdfContentByte cb = writer.getDirectContent();
    cb.beginText();
    cb.setFontAndSize(((int) opt(opts, 4, defOptions) & 128)!=0 ? bold : font, (float) defFontS);
    cb.setTextMatrix((float) x, (float) (y - defFontS * 0.8));
    cb.showText(text);
    cb.endText();
    defY = y - defFontS - GAP;
    return y;
  }

  /* camp text needitabil, cu chenar; options 1024 - ascuns */
  public double drawField(String name, String value, Object[] opts) throws Exception {
    double x = opt(opts, 0, defX), y = opt(opts, 1, defY), w = opt(opts, 2, defW), h = opt(opts, 3, defH);
    TextField f = new TextField(writer, new Rectangle((float) x, (float) (y - h), (float) (x + w), (float) y), name);
    f.setText(value);
    f.setFont(font);
    f.setFontSize(0);
    f.setBorderWidth(1);
    f.setBorderColor(Color.BLACK);
    f.setOptions(TextField.READ_ONLY);
    if( ((int) opt(opts, 4, defOptions) & 1024)!=0 ) f.setVisibility(TextField.HIDDEN);
    writer.addAnnotation(f.getTextField());
    defY = y - h - GAP;
    return y;
  }

  /* ataseaza xml-ul (si fisierul atasat) si inchide documentul */
  public String finalizeDoc() {
    try {
      for( String f : new String[]{xmlFile, attFile})
        if( f!=null && !f.equals("") )
          writer.addFileAttachment(PdfFileSpecification.fileEmbedded(writer, f, new File(f).getName(), null));
      doc.close();
    } catch( Throwable ex) { return "eroare finalizare PDF: " + ex.toString(); }
    return "";
  }
}
