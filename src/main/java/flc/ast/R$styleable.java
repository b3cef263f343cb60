/*
 * Declares an empty, final R$styleable class in package flc.ast, with no members.
 */
package flc.ast;

public final class R$styleable {}
