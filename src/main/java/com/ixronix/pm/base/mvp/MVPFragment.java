/*
 * Fragment base that creates its presenter in onAttach from the class's generic arguments,
 * attaches itself as the view, and detaches in onDestroy. The presenter survives view recreation,
 * because it is only made while mPresenter is null and is cleared after onDestroy.
 */
package com.ixronix.pm.base.mvp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixronix.pm.base.BaseRxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVP Fragment基类：按泛型参数P创建Presenter（需无参构造）并attachView(this)，onDestroy时detachView。
 *
 * @param <V> View接口，由子类实现
 * @param <P> Presenter类型
 */
public abstract class MVPFragment<V extends BaseView, P extends BasePresenterImpl<V>> extends BaseRxFragment {

    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attach can happen more than once; the null check keeps the existing presenter.
        if (mPresenter == null) {
            mPresenter = createMvpPresenter();
            // The unchecked cast relies on the subclass implementing V.
            if (mPresenter != null) mPresenter.attachView((V) this);
        }
    }

    /**
     * Instantiates the presenter class given as the P argument of MVPFragment or RMVPFragment in
     * this fragment's class hierarchy.
     */
    @SuppressWarnings("unchecked")
    protected P createMvpPresenter() {
        // Walks up from the concrete class until it reaches MVPFragment, checking each superclass
        // declaration. For example, for class A extends RMVPFragment<V, P, D, Ad>, the first step
        // finds RMVPFragment and takes argument index 1, which is P.
        for (Class<?> c = getClass(); c != null && c != MVPFragment.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            ParameterizedType pt = (ParameterizedType) type;
            Type raw = pt.getRawType();
            if (raw != MVPFragment.class && raw != RMVPFragment.class) continue;
            Type arg = pt.getActualTypeArguments()[1];
            // A parameterized presenter type is reduced to its raw class.
            if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
            // A type variable, such as a subclass that is still generic in P, yields no presenter.
            if (!(arg instanceof Class)) return null;
            try {
                return (P) ((Class<?>) arg).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A presenter class without an accessible no-argument constructor fails with an
                // exception that names the type.
                throw new IllegalStateException("Cannot create presenter " + arg, e);
            }
        }
        // When no matching declaration is found, mPresenter stays null.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }
}
