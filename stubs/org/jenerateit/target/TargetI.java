// Stand-in for the generator framework's type of a generation target; no member of it is called.
package org.jenerateit.target;

public interface TargetI<T extends TargetDocumentI> {

}
