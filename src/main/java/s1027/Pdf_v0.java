/*
 * Lays out a PDF summary page of a financial report from the values held in an Info object.
 * createPdf passes the three file paths to the inherited setParams, then calls createDoc, and any
 * non-empty text it returns is handed back as the error result. It then sets the inherited default
 * position and font fields and alternates drawParag label calls with drawField value calls, moving
 * down the page by lowering defY between blocks. A switch turns the numeric ownership code into
 * its label text. Any exception while drawing becomes an error string; otherwise finalizeDoc's
 * result is returned.
 */
package s1027;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v0 extends PdfRoot {
  /**
   * Holds the createDoc result so a non-empty value can stop createPdf before anything is drawn.
   */
  String txt = "";
  
  public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
    setParams(pdfFile, xmlFile, attFile);
    txt = createDoc(false);
    // A null or empty result from createDoc counts as success; any other text is returned as the
    // error message.
    if( txt!=null && !txt.equals("") ) return txt; /* daca sunt erori, le retorneaza */
  
    try {
      drawParag(" ", new Object[0]);
      // Setez valorile initiale
      // Stanga sus
      defX = 40;
      // defY starts near the top and is lowered as blocks are added, so later text lands further
      // down the page.
      defY = 820;
      // Marime font si dimensiuni drawField
      defH = 13;
      defW = 100;
      defFontS = 16;
      // These defaults stay in effect until reassigned below, so later font size changes carry
      // over to every following call.
      defOptions = 16;
      
      // Tipul situatiei financiare
      String s = "Tip situatie financiara: " + info.getValue("tip_bilant");
      drawParag(s, new Object[]{380d, null, null, null, 128});
      
      // Schimb font-ul si dimensiunea
      defFontS = 10;
      // The returned y is reused for the field, placing the control sum on the same line as its
      // label.
      double y = drawParag("Suma de control", new Object[]{350d, null, null, null, 128});
      drawField("totalPlata_A", info._sumaControl, new Object[]{440d, y, 120d, null, 15 });
      
      // Lowering defY by 80 opens a gap before the entity block.
      defY -= 80;
      y = drawParag("Entitatea", new Object[0]);
      // These three fields get a width of 20 and no explicit position, unlike the other fields
      // here.
      drawField("d_rec", " ", new Object[]{null, null, 20d, 0d, 1024});
      drawField("luna_r", info._luna, new Object[] {null,null, 20d, 0d, 1024});/* luna de raportare */
      drawField("an_r", info._an, new Object[] {null,null, 20d, 0d, 1024});/* an de raportare */
      drawField("den", info._denumire, new Object[]{80d, y, 480d, null, 15 });

      y = drawParag("Adresa", new Object[0]);
      drawField("adresa", info._adresa, new Object[]{80d, y, 480d, null, 15});
      
      y = drawParag("Numar din registrul comertului", new Object[0]);
      drawField("reg", info._telefon, new Object[]{180d, y, 100d, null, 15});
      // Passing the same y keeps this second label on the row of the registry number.
      drawParag("Cod unic de inregistrare", new Object[]{320d, y});
      drawField("cif", info._cif, new Object[]{440d, y, 120d, null, 15});

      y = drawParag("Forma de proprietate", new Object[0]);
      int val;
      try {
        // A value that cannot be parsed, including null, gives 0 and so falls to the default case
        // with an empty label.
        val = Integer.parseInt(info._fax);
      }catch( Throwable e) {
        val = 0;
      }
      // For example a code of 35 yields the limited liability label, while 17 or 0 yields an empty
      // string.
      switch( val) {
        case 11:
          s = "Regii autonome";
        break;
        case 12:
          s = "SC cu capital integral de stat";
        break;
        case 13:
          s = "Institute nationale de cercetare - dezvoltare";
        break;
        case 16:
          s = "Alte unitati economice de stat netransformate in SC sau regii autonome";
        break;
        case 14:
          s = "Companii si societati nationale";
        break;
        case 15:
          s = "Societati comerciale reprezentand filiale ale unor societati comerciale cu capital integral de stat";
        break;
        case 21:
          s = "SC cu capital de stat autohton si de stat strain (capital de stat sub 50%)";
        break;
        case 22:
          s = "SC cu capital de stat si privat autohton si strain (capital de stat sub 50%)";
        break;
        case 23:
          s = "SC cu capital de stat si privat autohton (capital de stat sub 50%)";
        break;
        case 24:
          s = "SC cu capital de stat si privat strain (capital de stat sub 50%)";
        break;
        case 25:
          s = "SC cu capital de stat autohton si de stat strain (capital de stat >= 50 %)";
        break;
        case 26:
          s = "SC cu capital de stat si privat autohton si strain (capital de stat >= 50 %)";
        break;
        case 27:
          s = "SC cu capital de stat si privat autohton (capital de stat >= 50 %)";
        break;
        case 28:
          s = "SC cu capital de stat si privat strain (capital de stat >= 50 %)";
        break;
        case 29:
          s = "Societati comerciale reprezentand filiale ale unor societati comerciale cu capital majoritar de stat";
        break;
        case 31:
          s = "SC in nume colectiv";
        break;
        case 32:
          s = "SC in comandita simpla";
        break;
        case 33:
          s = "SC in comandita pe actiuni";
        break;
        case 34:
          s = "SC pe actiuni";
        break;
        case 35:
          s = "SC cu raspundere limitata";
        break;
        case 36:
          s = "Societati agricole";
        break;
        case 37:
          s = "SC cu capital de stat, privatizate \u00een cursul anului de raportare";
        break;
        case 41:
          s = "Cooperative de consum";
        break;
        case 42:
          s = "Cooperative mestesugaresti";
        break;
        case 43:
          s = "Cooperative si asociatii agricole netransformate";
        break;
        case 44:
          s = "Cooperative de credit";
        break;
        case 50:
          s = "SC apartinand organizatiilor si institutiilor politice si obstesti";
        break;
        default:
          s = "";
        break;
      }
      // The chosen label, not the raw code, is what fills the field.
      drawField("forma_proprietate", s, new Object[]{180d, y, 380d, null, 15});
      
      y = drawParag("CAEN", new Object[0]);
      drawField("caen",info._mail,new Object[]{80d, y, 480d, null, 15});
      defY -= 70;
      defFontS = 16;
      // Each title is drawn with the size set just before it, so the reassignment to 16 matters
      // after the size 10 block above.
      drawParag("RAPORTARI FINANCIARE incheiate la 30.06.2012", new Object[]{40d, null, null, null, 128});
      defY -= 20;
      defFontS = 16;
      drawParag("F10 - SITUATIA ACTIVELOR, DATORIILOR SI CAPITALURILOR ", new Object[]{40d, null, null, null, 128});
      drawParag("PROPRII", new Object[]{40d, null, null, null, 128});
      drawParag("F20 - CONTUL DE PROFIT SI PIERDERE", new Object[]{40d, null, null, null, 128});
      drawParag("F30 - DATE INFORMATIVE", new Object[]{40d, null, null, null, 128});
      
      defY -= 50;
      drawParag("Indicatori", new Object[]{40d, null, null, null, 128});
      defFontS = 14;
      // Labels use size 14 and their values size 10, so the size is reset before each drawField.
      y = drawParag("1. Capitaluri proprii", new Object[]{140d });
      defFontS = 10;
      drawField("capitaluri", info.getValue("capitaluri"), new Object[]{300d, y, 100d, null, 15});
      
      defFontS = 14;
      y = drawParag("2. Profit / pierdere", new Object[]{140d });
      defFontS = 10;
      drawField("profit", info.getValue("profit"), new Object[]{300d, y, 100d, null, 15});
      
      defY -= 70;
      defFontS = 16;
      y = drawParag("ADMINISTRATOR,", new Object[]{40d, null, null, null, 128 });
      // Feeding back the y from the first signature heading keeps both headings on one row.
      y = drawParag("INTOCMIT,", new Object[]{300d, y, null, null, 128});
      
      defY -= 20;
      defFontS = 10;
      y = drawParag("Numele si prenumele",  new Object[0]);
      drawParag("Numele si prenumele", new Object[]{300d, y});
      
      // The y of the left name field is passed to the right one so both names share a row.
      y = drawField("nume_admin", info._prenumeDeclar, new Object[]{null, null, 240d, null, 15});
      drawField("nume_intocmit", info._numeDeclar, new Object[]{300d, y, 260d, null, 15});
      
      defY -= 10;
      drawParag("Calitatea", new Object[]{300d });
      drawField("calitatea", info._functieDeclar, new Object[]{300d, null, 260d, null, 15});
      
      defY -= 10;
      drawParag("Nr. de inregistrare in organismul profesional", new Object[]{300d });
      drawField("nri", info.getValue("nri"), new Object[] {300d, null, 260d, null, 15});
      
      defY -= 100;
      // The field text is S1027_ followed by info._version.
      drawField("universalCode", "S1027_" + info._version, new Object[]{460d, null, 100d, null, 15});

    } catch( Throwable ex) { return "eroare scriere PDF: " + ex.toString(); }
      // Reached only when no exception was thrown during drawing.
      return finalizeDoc();
  }

  /* returneaza varianta permisa: Zip sau ne-comprimata */
  public int getZipOption() {return -1;}   /* (-2) - daca e obligatoriu Zip
                                              (-1) - daca e obligatorie varianta ne-comprimata
                                          */

}
