/*
 * Abstract type that joins base class j1_2 with interface j0_2 and adds no members of its own.
 */
package dispatch;

import rf.j0_2;
import rf.j1_2;

public abstract class HandlerDispatchBase extends j1_2 implements j0_2 {
}
