/*
 * Class with no fields or methods; only its default constructor exists.
 */
package io.alnelin.awm.loggers;

public class WiFiScan {

}
