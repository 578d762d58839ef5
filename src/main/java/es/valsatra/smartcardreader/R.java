package es.valsatra.smartcardreader;

public final class R {
   private R() {
   }
}
