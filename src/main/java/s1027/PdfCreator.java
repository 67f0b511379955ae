package s1027;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot{
  public PdfCreator() {
    // The static version table is initialized when the class loads, before any constructor runs,
    // so it is never null when passed here.
    initialize(DECLARATION_name, _dateVersionTable);
  }

  /* returneaza varianta permisa: Zip sau ne-comprimata */
  public int getZipOption() {return -2;} /* (-2) - daca e obligatoriu Zip
                                            (-1) - daca e obligatorie varianta ne-comprimata
                                         */

  public static final String DECLARATION_name = "s1027";

  static private String[] _dateVersionTable = { "2011-01 P1.1.0 0 2011-12-28" };
}
