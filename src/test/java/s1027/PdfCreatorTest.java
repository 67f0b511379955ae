/*
 * Tests that s1027.PdfCreator, called as the host would call it, writes a PDF whose form fields
 * carry the Info values and which embeds the declaration XML. Each test builds an Info with info()
 * and passes it to pdf(), which writes a small XML file into a temporary folder, calls createPdf
 * and reopens any written file with PdfReader. A failure shows up either as no file (pdf() gives
 * null) or as the returned message.
 */
package s1027;

import static org.junit.Assert.*;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNameTree;
import com.lowagie.text.pdf.PdfReader;
import dec.Info;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PdfCreatorTest {
  @Rule public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Fills only the values the assertions read; month is fixed at 6, while year and forma vary; the
   * forma code goes into _fax and is read back from the forma_proprietate field.
   */
  Info info(String an, String forma) {
    Info info = new Info();
    info._an = an; info._luna = "6"; info._fax = forma;
    info._denumire = "EXEMPLU SRL"; info._cif = "1234567"; info._sumaControl = "100";
    info.values.put("capitaluri", "850000");
    return info;
  }

  /* creeaza PDF-ul si il citeste inapoi; null daca nu s-a scris */
  PdfReader pdf(Info info) throws Exception {
    // Every call in a test reuses these two paths, so a second pdf() call overwrites the first
    // file.
    File pdf = new File(dir.getRoot(), "s1027.pdf"), xml = new File(dir.getRoot(), "s1027.xml");
    Files.write(xml.toPath(), "<s1027 cif=\"1234567\"/>".getBytes("UTF-8"));
    String txt = new PdfCreator().createPdf(info, pdf.getPath(), xml.getPath(), null);
    // Success must mean an empty or null result: a file written alongside a message, or no file
    // and no message, fails here.
    assertEquals(pdf.exists(), txt==null || txt.equals(""));
    return pdf.exists() ? new PdfReader(pdf.getPath()) : null;
  }

  @Test public void createsThePdfWithFieldsAndXml() throws Exception {
    PdfReader r = pdf(info("2012", "35"));
    assertEquals("EXEMPLU SRL", r.getAcroFields().getField("den"));
    assertEquals("1234567", r.getAcroFields().getField("cif"));
    assertEquals("SC cu raspundere limitata", r.getAcroFields().getField("forma_proprietate"));
    assertEquals("850000", r.getAcroFields().getField("capitaluri"));
    assertEquals("S1027_P1.1.0", r.getAcroFields().getField("universalCode"));
    // Follows the catalog's Names and EmbeddedFiles name tree and takes only the first entry; its
    // bytes must equal the XML written in pdf().
    PdfDictionary spec = (PdfDictionary) PdfReader.getPdfObject(PdfNameTree.readTree(
      r.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES)).values().iterator().next());
    PRStream xml = (PRStream) PdfReader.getPdfObject(spec.getAsDict(PdfName.EF).get(PdfName.F));
    assertEquals("<s1027 cif=\"1234567\"/>", new String(PdfReader.getStreamBytes(xml), "UTF-8"));
  }

  @Test public void unknownOrBadFormaLeavesFieldEmpty() throws Exception {
    assertEquals("", pdf(info("2012", "99")).getAcroFields().getField("forma_proprietate"));
    assertEquals("", pdf(info("2012", "x")).getAcroFields().getField("forma_proprietate"));
  }

  @Test public void periodBeforeTableGivesErrorAndNoPdf() throws Exception {
    // For 6/2010, createPdf must return a message and write no file.
    assertNull(pdf(info("2010", "35")));
  }

  @Test public void unwritablePathGivesError() {
    // The folder "nu" is never created, so opening the output fails; the expected prefix matches
    // the message from PdfRoot.createDoc.
    String txt = new PdfCreator().createPdf(info("2012", "35"), new File(dir.getRoot(), "nu/s1027.pdf").getPath(), "", null);
    assertTrue(txt.startsWith("eroare creare PDF"));
  }
}
