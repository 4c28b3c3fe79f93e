// Stand-in for the thighfigured config library's @Config annotation.
package net.valnoren.thighfigured.config.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String modId();
    String wrapperName();
}
