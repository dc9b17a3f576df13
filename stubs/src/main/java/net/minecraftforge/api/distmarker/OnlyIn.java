// Stand-in for Forge's OnlyIn: marks client-only code (the stand-in is a client and a server in one).
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Nothing here strips the marked code, unlike Forge on a dedicated server.
 */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
