package app.download;

import android.animation.TypeEvaluator;

/**
 * Purpose: 基于float类型的转换器，实现类进行属性动画时需要的路径
 float类型的走向类似X/Y坐标
 */

public abstract class PointEvaluatorBase implements TypeEvaluator{

}
