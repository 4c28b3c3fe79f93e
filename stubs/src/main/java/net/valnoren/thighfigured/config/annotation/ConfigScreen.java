// Stand-in for the thighfigured config library's @ConfigScreen annotation.
package net.valnoren.thighfigured.config.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigScreen {
    String modId();
    String accentColor();
}
