// Stand-in for the generator framework's type of a target document; no member of it is called.
package org.jenerateit.target;

public interface TargetDocumentI {

}
