/* Stand-in for the stark framework's vision-AI style names, which no registry here serves. */
package stark.common.apis.visionai.base;

/** The picture styles the style conversion can turn a photo into. */
public enum ImgStyleType {
    watercolor_cartoon,
    jzcartoon
}
