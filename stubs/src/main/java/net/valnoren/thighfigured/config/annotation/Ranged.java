// Stand-in for the thighfigured config library's @Ranged annotation.
package net.valnoren.thighfigured.config.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Ranged {
    double min();
    double max();
}
